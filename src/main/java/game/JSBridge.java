/*
 * Bridges the game's script layer and Android. Results that are not returned directly are pushed
 * back into the script by ConchJNI.RunJS calling natvieCallJs with an event name ('check',
 * 'video', 'pay', 'error') and usually a JSON AppCallbackData. UI and SDK work is posted to
 * mHandler on the main looper, so those methods return before the work runs. All of it shares
 * static state. mMainActivity must be set before any call. Ads run initVideo, then LoadVideo, then
 * showVideoAD through adNativeLoader and videoAD. dealPay stores sOrderId for the payment
 * callbacks.
 */
package game;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.google.gson.Gson;
import com.taptap.sdk.compilance.TapTapCompliance;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.taptap.sdk.review.TapTapReview;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.dalraria.football.R;
import com.dalraria.football.data.AppCallbackData;
import com.dalraria.football.data.CommonPayPrepareData;
import com.dalraria.football.data.PayResult;
import com.dalraria.football.event.SplashCloseEvent;
import com.dalraria.football.util.CommonUtil;
import com.dalraria.football.util.DensityUtil;
import com.dalraria.football.util.PackageUtil;

import java.util.Map;

import layaair.game.browser.ConchJNI;

import org.greenrobot.eventbus.EventBus;

public class JSBridge {
    /**
     * Shared parser for dealPay's JSON; the callbacks elsewhere build a new Gson for each message
     * instead.
     */
    private static Gson sGson = new Gson();
    /**
     * Bound to the main looper, so posted tasks run on the UI thread in posting order, and the
     * posting method returns before they run.
     */
    public static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Every preference getter, resource read and posted task dereferences this, so it must be
     * assigned before any bridge method is called.
     */
    public static MainActivity mMainActivity = null;
    public static String sShareTitle;
    public static String sShareTip;
    public static String sShareUrl;
    public static int sIsSaveToAlbum;
    public static String sAdChannel;
    public static String sGameID;
    /**
     * Created in initVideo's success callback; LoadVideo calls it without a null check, so the SDK
     * start must have succeeded before a video is loaded.
     */
    public static TTAdNative adNativeLoader = null;
    /**
     * Holds the cached reward ad: set in onRewardVideoCached, cleared by LoadVideo before a new
     * load and by onAdClose after playback.
     */
    public static TTRewardVideoAd videoAD = null ;
    /**
     * Placed in msg.what of the Alipay result message; mHandlerAliPay handles every message the
     * same way without reading it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Receives the Alipay payV2 result map on the main thread and reports it as a 'pay' event with
     * second field "1". Status "9000" sends first field "0" with sOrderId, "6001" sends "1" with
     * the memo, and any other status sends "-1" with the memo.
     */
    public static Handler mHandlerAliPay = new Handler(Looper.getMainLooper()){
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            CommonUtil.showLog( "alipay finished" );
            // The pay thread in dealPay sends the payV2 map as msg.obj, which is why the unchecked
            // cast is suppressed.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultInfo, "9000")) {
                // On success the callback carries the order id saved by dealPay instead of the SDK
                // memo.
                ConchJNI.RunJS("natvieCallJs('pay','"+new Gson().toJson(AppCallbackData.createData("0","1",sOrderId))+"')");
            } else {
                // 判断resultStatus 为非9000则代表可能支付失败
                // “6001”代表用户主动取消支付
                String callbackDara =  new Gson().toJson(AppCallbackData.createData("-1","1",payResult.getMemo()));
                if(TextUtils.equals(resultInfo, "6001")){
                    callbackDara =  new Gson().toJson(AppCallbackData.createData("1","1",payResult.getMemo()));

                }
                ConchJNI.RunJS("natvieCallJs('pay','"+callbackDara+"')");

            }
        };
    };
    /**
     * Order id of the latest dealPay request of either type; a second payment started before the
     * first reports overwrites it.
     */
    public static String sOrderId;
    //聚合广告
    public static boolean canGift = false;
    /**
     * The getters below read the private "game" preferences and return "" when the key is absent.
     */
    public static String getAccount(){
        SharedPreferences sp = mMainActivity.getSharedPreferences("game",
                Context.MODE_PRIVATE);
        return sp.getString("account", "");
    }

    public static String getToken(){
        SharedPreferences sp = mMainActivity.getSharedPreferences("game",
                Context.MODE_PRIVATE);
        return sp.getString("token", "");
    }

    public static String getName() {
        SharedPreferences sp = mMainActivity.getSharedPreferences("game",
                Context.MODE_PRIVATE);
        return sp.getString("userName", "");
    }

    public static String getAvatar() {
        SharedPreferences sp = mMainActivity.getSharedPreferences("game",
                Context.MODE_PRIVATE);
        return sp.getString("thirdImageUrl", "");
    }
    public static String getBinds(){
        SharedPreferences sp = mMainActivity.getSharedPreferences("game",
                Context.MODE_PRIVATE);
        return sp.getString("bind", "");
    }
    public static String isGuest() {
        SharedPreferences sp = mMainActivity.getSharedPreferences("game",
                Context.MODE_PRIVATE);
        return sp.getString("isGuest", "");
    }
    public static String getChannelNo(){
        // Read from a string resource, so the channel is fixed per build rather than stored in
        // preferences.
        return mMainActivity.getResources().getString(R.string.channel);
    }

    /**
     * 登录，已有TapTap账号和本地账号时启动防沉迷，否则通知JS
     */
    public static int login(){
        CommonUtil.showLog("login");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                CommonUtil.showLog("login");
                TapTapAccount tapTapAccountProfile = TapTapLogin.getCurrentTapAccount();
                // A missing TapTap account, or a TapTap account with no stored local account,
                // sends 'check' with "0"; compliance starts with the TapTap union id only when
                // both exist.
                if(tapTapAccountProfile != null){
                    String account =  getAccount();
                    if(account.equals("")){
                        ConchJNI.RunJS("natvieCallJs('check','"+"0"+"')");
                    }else{
                        String unionId = tapTapAccountProfile.getUnionId();
                        TapTapCompliance.startup(mMainActivity,unionId);
                    }
                }else{
                    ConchJNI.RunJS("natvieCallJs('check','"+"0"+"')");
                }

            }
        });
        // The value 2 is returned at once, before the posted check has run, so it says nothing
        // about the login outcome.
        return 2;
    }

    public static void loginTap(){
        CommonUtil.showLog("loginTap");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Requests the public_profile and basic_info scopes; success goes straight to the
                // compliance startup, as login does for an existing account.
                String[] permission = {"public_profile", "basic_info"};
                TapTapLogin.loginWithScopes(mMainActivity,permission, new TapTapCallback<TapTapAccount>() {
                    @Override
                    public void onSuccess(TapTapAccount account) {
                        // 本次登录结果对象
                        account.getOpenId();
                        String unionId = account.getUnionId();
                        TapTapCompliance.startup(mMainActivity,unionId);
                    }

                    @Override
                    public void onFail(TapTapException exception) {
                        CommonUtil.showLog("loginTap fail");
                        CommonUtil.showLog(exception.getMessage());
                        // Failure and cancel send the same 'check' "0" as login's no-account path,
                        // so the script cannot tell these cases apart from this message.
                        ConchJNI.RunJS("natvieCallJs('check','"+"0"+"')");
                    }

                    @Override
                    public void onCancel() {
                        CommonUtil.showLog("onCancel");
                        ConchJNI.RunJS("natvieCallJs('check','"+"0"+"')");
                    }
                });
            }
        });
    }
    public static void evaluate(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                TapTapReview.openReview();
            }
        });
    }
    public static void closeWaiting(){
        CommonUtil.showLog("closeWaiting");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Posts SplashCloseEvent, then creates the WeChat API from the wx_appid resource;
                // until this runs, getWXAPI() returns null and dealPay's WeChat branch only logs
                // an error.
                EventBus.getDefault().post(SplashCloseEvent.createData());
                GameApplication.getInstance().setMsgApi(mMainActivity.getResources().getString(R.string.wx_appid));

            }
        });
    }
    /**
     * Capture region values; saveScreen resets them to 0, 0, 1 and 1 before each permission
     * request.
     */
    public static float sScreenshotX = 0f;
    public static float sScreenshotY = 0f;
    public static float sScreenshotWidth = 1f;
    public static float sScreenshotHeight = 1f;
    public static void saveScreen(String param){
        Log.e(TAG, "saveScreen: param = "+param );
        sScreenshotX = 0f;
        sScreenshotY = 0f;
        sScreenshotWidth = 1f;
        sScreenshotHeight = 1f;
        // Set on the caller's thread before the permission request is posted, so it is already 1
        // when requestSDPermission runs.
        sIsSaveToAlbum = 1;
        JSBridge.mHandler.post(new Runnable() {
            @Override
            public void run() {
                JSBridge.mMainActivity.requestSDPermission();
            }
        });
    }
    public static void checkVideoAD(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {

            }
        });
    }
    public static void clearAccount(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
    public static int getPlatform(){
        // Integer.valueOf throws NumberFormatException if the os_platform resource is not a
        // decimal integer.
        return Integer.valueOf(mMainActivity.getResources().getString(R.string.os_platform));
    }

    /**
     * 播放音效
     * @param name 音效名字
     * @param warn 是否需要震动
     */
    public static void playSound(String name, String warn) {
        Log.e(TAG, "playSound: wav = "+name +", warn = "+warn);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Sound and vibration are independent: an empty name still vibrates for 500 ms
                // when warn is "1", and any other warn value skips vibration.
                if (!TextUtils.isEmpty(name)) {
                    mMainActivity.getSoundUtil().playSound(name);
                }
                if ("1".equals(warn)) {
                    mMainActivity.getVibrateUtil().doVibrate(500);
                }
            }
        });
    }

    private static final String TAG = JSBridge.class.getSimpleName();

    /**
     * 播放背景音
     * @param name 音乐名字
     * @param loop "-1"表示循环播放
     */
    public static void  playMusic(String name, String loop){
        Log.e(TAG, "playMusic: music = "+name +", loop = "+loop);
        // An empty name returns before anything is posted; otherwise loop "-1" passes true, and
        // every other value, including null, passes false.
        if(TextUtils.isEmpty(name)){
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.getSoundUtil().playMusic(name, "-1".equals(loop));
            }
        });
    }

    /**
     * 停止播放背景音
     */
    public static void  stopMusic(){
        Log.e(TAG, "stopMusic: " );
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.getSoundUtil().relaseMusic();
            }
        });
    }

    public static void  setEnv(String env){
        CommonUtil.showLog("setEnv1:"+env);
        // Only logs: the second line appears when the release resource is "0", and the env value
        // is not stored.
        if(mMainActivity.getResources().getString(R.string.release).equals("0")){
            CommonUtil.showLog("setEnv2:"+env);
        }
    }

    public static int getScreenHeight(){
        return DensityUtil.getWindowHeight();
    }
    public static int getScreenWidth(){
        return DensityUtil.getWindowWidth();
    }
    public static String getBrand(){
        return Build.BRAND;
    }
    /**
     * 获取刘海屏安全区域
     */
    public static int getNotchHeight() {
        return MainActivity.NOTCH_HEIGHT;
    }

    public static int getLanguageType(){
        return MainActivity.getLanguageType();
    }
    public static void onBackPressed(){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mMainActivity.dealExitDialog();
            }
        });
    }
    public static boolean IsDebug(){
        // Debug here means release equals "0", while GameApplication turns on ad SDK debug for any
        // value other than "1", so a value such as "2" counts differently in the two places.
        if(mMainActivity.getResources().getString(R.string.release).equals("0")){
            return true;
        }
        return false;
    }
    public static boolean sIsFristAD = false;
    /**
     * initVideo returns at once while this is true; the SDK fail callback sets it back to false.
     */
    public static boolean mAD = false;
    public static int mFrist = -1;
    public static void openUrl(String title,String url){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.newInstance(mMainActivity,title,url);
            }
        });
    }
    public static String getSDKVersion(){
        return mMainActivity.getString(R.string.version);
    }
    public static String getPackageName(){
        return PackageUtil.getPackageName(mMainActivity);
    }
    public static String getPackCode(){
        return mMainActivity.getString(R.string.packCode);
    }

    /**
     * 初始化广告实例
     */
    public static void initVideo(){
        if(mAD){
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // On success the script receives 'video' ("0","0","") and the loader that
                // LoadVideo needs is created; on failure it receives ("-1","0",msg).
                TTAdSdk.start(new TTAdSdk.Callback() {
                    @Override
                    public void success() {
                        CommonUtil.showLog("success: " + TTAdSdk.isSdkReady());
                        ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("0", "0", "")) + "')");
                        adNativeLoader = TTAdSdk.getAdManager().createAdNative(mMainActivity);
                    }
                    @Override
                    public void fail(int code, String msg) {
                        mAD = false;
                        ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("-1", "0", msg)) + "')");
                        CommonUtil.showLog("fail:  code = " + code + " msg = " + msg);
                    }
                });
            }
        });
    }

    /**
     * 显示广告界面，原生代码无返回，通过JS回调
     */
    public static void showVideoAD(String key){
        // Cleared on the caller's thread before posting, so a reward granted for an earlier ad
        // cannot make this one report a reward.
        canGift = false;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // A missing or unready ad reports ("-1","2",key) without showing anything, so
                // LoadVideo must have reported ready first.
                if(videoAD != null && videoAD.getMediationManager().isReady()){
                    videoAD.showRewardVideoAd(mMainActivity);
                    videoAD.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            CommonUtil.showLog("onAdShow");
                        }
                        @Override
                        public void onAdVideoBarClick() {
                            CommonUtil.showLog("onAdVideoBarClick");
                        }

                        @Override
                        public void onAdClose() {
                            CommonUtil.showLog("onAdClose");
                            // Trace: a valid onRewardArrived before close sends ("1","2",key); a
                            // close with no valid reward arrival sends ("2","2",key).
                            if(canGift){
                                ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("1", "2",key)) + "')");
                            }
                            else{
                                ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("2", "2",key)) + "')");
                            }
                            // Once this is cleared, the next showVideoAD reports "-1" until
                            // LoadVideo caches a new ad.
                            videoAD = null;
                        }
                        @Override
                        public void onVideoComplete() {
                            CommonUtil.showLog("onVideoComplete");
                        }

                        @Override
                        public void onVideoError() {
                            CommonUtil.showLog("onVideoError");
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            CommonUtil.showLog("onRewardVerify");
                        }
                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle bundle) {
                            if (isRewardValid) {
                                CommonUtil.showLog("onRewardArrived:true");
                            } else {
                                CommonUtil.showLog("onRewardArrived:false");
                            }
                            // Keeps the latest validity, so a later false arrival overrides an
                            // earlier true one before close.
                            canGift = isRewardValid;
                        }

                        @Override
                        public void onSkippedVideo() {
                            CommonUtil.showLog("onSkippedVideo");
                        }
                    });
                }
                else{
                    ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("-1", "2",key)) + "')");
                }
            }
        });
    }

    /**
     * 加载广告
     */
    public static void LoadVideo() {
        CommonUtil.showLog("LoadVideo");
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // An ad that is already cached and ready is reported as loaded ("1","1","") again
                // without a second request.
                if(videoAD != null && videoAD.getMediationManager().isReady()){
                    ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("1", "1","")) + "')");
                    return;
                }
                // Drops an ad that exists but is not ready, so only a fresh cache callback can
                // make videoAD usable again.
                videoAD = null;
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(mMainActivity.getResources().getString(R.string.GroMore_ADID))
                        .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向为竖向
                        .setMediationAdSlot(new MediationAdSlot.Builder().build())
                        .build();
                adNativeLoader.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int i, String s) {
                        // Load errors report ("-2","1",msg), which differs from the "-1" used when
                        // showing fails.
                        ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("-2", "1", s)) + "')");
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                        // This load callback only logs; readiness is signalled from the cache
                        // callback that receives the ad.
                        CommonUtil.showLog("onRewardVideoAdLoad");
                    }

                    @Override
                    public void onRewardVideoCached() {
                        CommonUtil.showLog("onRewardVideoCached");
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                        // Only this cache callback stores the ad and reports ("1","1",""), so the
                        // script is told the ad is ready only after the video is cached.
                        videoAD = ttRewardVideoAd;
                        ConchJNI.RunJS("natvieCallJs('video','" + new Gson().toJson(AppCallbackData.createData("1", "1","")) + "')");
                    }
                });

            }
        });
    }

    /**
     * 是否开启微信支付
     */
    public static int haveWeChat() {
            // Returns 1 only when the wxpay string resource is "1"; dealPay answers 0 with the
            // wx_not_install_tip error.
            if(mMainActivity.getResources().getString(R.string.wxpay).equals("1")){
                return 1;
            }else{
                return 0;
            }
    }

    public static int haveAliPay(){
        // Reads the alipay resource flag the same way; dealPay's Alipay branch does not consult
        // it.
        if(mMainActivity.getResources().getString(R.string.alipay).equals("1")){
            return 1;
        }else{
            return 0;
        }

    }
    /**
     * Pay entry point: an empty param is ignored; otherwise the JSON is parsed on the main thread
     * as CommonPayPrepareData. payType 0 takes the WeChat path, 1 takes the Alipay path, and any
     * other value does nothing.
     */
    public static void dealPay(String param) {
        CommonUtil.showLog("param="+param);
        if(TextUtils.isEmpty(param)){
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                CommonPayPrepareData data = sGson.fromJson(param, CommonPayPrepareData.class);
                if(data.getPayType()==0){
                    if(haveWeChat() == 0){
                        ConchJNI.RunJS("natvieCallJs('error','" + GameApplication.getInstance().getString(R.string.wx_not_install_tip) + "')");
                        return;
                    }
                    // The order id and the chosen method are saved before the SDK call; the WeChat
                    // result arrives later through WXPayEntryActivity, which posts WxPayEvent
                    // instead of calling back here.
                    sOrderId = data.getOrderid();
                    CommonUtil.setSPStringValue(mMainActivity,"game","payType","wxpay");
                    PayReq req = new PayReq();
                    req.appId = data.getAppid();
                    req.partnerId = data.getPartnerid();
                    req.prepayId = data.getPrepayid();
                    req.nonceStr = data.getNoncestr();
                    // PayReq takes the timestamp as a string, so the parsed value is converted
                    // with String.valueOf.
                    req.timeStamp = String.valueOf(data.getTimestamp());
                    req.packageValue = data.getPackageX();
                    req.sign = data.getSign();
                    if (GameApplication.getInstance().getWXAPI() != null) {
                        GameApplication.getInstance().getWXAPI().sendReq(req);
                    } else {
                        Log.e("error", "wxapi not init");
                    }
                }else if (data.getPayType()==1){
                    sOrderId = data.getOrderid();
                    CommonUtil.setSPStringValue(mMainActivity,"game","payType","alipay");
                    final String orderInfo = data.getAliPayInfo();

                    // payV2 blocks until the Alipay flow ends, and this code already runs on the
                    // main thread, so the call moves to a new thread and the result map comes back
                    // through mHandlerAliPay.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(mMainActivity);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandlerAliPay.sendMessage(msg);
                        }
                    };

                    // 必须异步调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        });
    }

    public static void finishPay(String orderId) {
        CommonUtil.showLog("orderId="+orderId);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * clipBoard and vbirate run on the caller's thread; showToast posts to mHandler.
     */
    public static void clipBoard(String param){
        // Writes param as a plain-text clip labelled "text", replacing the current primary clip.
        ClipboardManager cmb = (ClipboardManager) mMainActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("text", param));
    }
    public static void showToast(String param,int type){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mMainActivity,param,Toast.LENGTH_LONG).show();
            }
        });
    }
    public static void setTASuperProperties(String param){
    }
    public static boolean inEEA(){
        return false;
    }
    public static String getNowCode(){
        return "aa";
    }
    /**
     * type 1 gives a 50 ms pulse and any other value 200 ms. API 26 and later use a one-shot
     * VibrationEffect at default amplitude, earlier versions use the millisecond overload, and
     * devices without a vibrator do nothing.
     */
    public static void vbirate(int type){
        Vibrator vibrator = (Vibrator) mMainActivity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if(type == 1){
                    vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
                }else{
                    vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
                }
            } else {
                if(type == 1){
                    vibrator.vibrate(50);
                }else {
                    vibrator.vibrate(200);
                }

            }
        }
    }
}
