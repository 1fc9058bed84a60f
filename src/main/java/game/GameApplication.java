/*
 * Application class that stores itself in a static field for global lookup and starts the TTAdSdk
 * ad SDK with mediation in onCreate. It also holds the WeChat IWXAPI, which stays null until
 * setMsgApi is called with an app id.
 */
package game;

import androidx.multidex.MultiDexApplication;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dalraria.football.R;

public class GameApplication extends MultiDexApplication {

    /**
     * getInstance() returns null until onCreate has assigned this.
     */
    private static GameApplication instance;
    private IWXAPI msgApi;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Ad SDK debug mode is on whenever the release string is anything other than "1".
        boolean debug = false;
        if(!getResources().getString(R.string.release).equals("1")){
            debug = true;
        }
        //穿山甲广告
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(getResources().getString(R.string.GroMore_AppID))
                .appName(getResources().getString(R.string.GroMore_Name))
                .debug(debug)
                .useMediation(true)
                .build();
        TTAdSdk.init(this, config);
    }

    /**
     * 获得GameApplication实例
     * @return GameApplication实例
     */
    public static GameApplication getInstance(){
        return instance;
    }

    public IWXAPI getWXAPI() {
        return msgApi;
    }
    public void setMsgApi(String appId) {
        // Each call replaces any earlier IWXAPI with a new one created for the given app id.
        msgApi = WXAPIFactory.createWXAPI(getApplicationContext(), appId);
    }
}
