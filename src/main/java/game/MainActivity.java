/*
 * Hosts a LayaAir game engine view inside an Android activity and passes native events to the
 * game's JavaScript through ConchJNI.RunJS calls of the form natvieCallJs(name, value). On first
 * launch a protocol dialog must be accepted, and the acceptance is kept in the "game"
 * SharedPreferences. Only after that are the TapTap SDK and the engine set up; on later launches
 * startup goes straight to them. A splash overlay fades in over the game and fades out when a
 * SplashCloseEvent arrives through EventBus, after which pause and resume are reported to JS as
 * onHide and onShow. The isLoad flag guards every engine lifecycle call until the engine exists.
 */
package game;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.smarx.notchlib.INotchScreen;
import com.smarx.notchlib.NotchScreenManager;
import com.taptap.sdk.compilance.TapTapCompliance;
import com.taptap.sdk.compilance.TapTapComplianceCallback;
import com.taptap.sdk.compilance.option.TapTapComplianceOptions;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.dalraria.football.R;
import com.dalraria.football.event.SplashCloseEvent;
import com.dalraria.football.event.WxPayEvent;
import com.dalraria.football.screenshot.ScreenShotActivity;
import com.dalraria.football.util.CommonUtil;
import com.dalraria.football.util.SoundUtil;
import com.dalraria.football.util.VibrateUtil;
import com.dalraria.football.view.LoadingDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends AppCompatActivity {
    //标记游戏引擎是否已初始化
    boolean isLoad = false;
    private boolean isBillingAvailable = false;

    private ObjectAnimator mFadeInAnim;
    private ObjectAnimator mFadeOutAnim;

    /**
     * Set once the first SplashCloseEvent arrives and never cleared; it gates hiding the overlay
     * and the onShow/onHide calls to JS.
     */
    private boolean mHaveReceiveCloseEvent;

    /**
     * True only while the fade-out runs; the fade-in never sets it, so a close event can still
     * start the fade-out during the fade-in.
     */
    private boolean mIsAnimRunning;

    /**
     * Pixel height of the first reported notch rectangle, written by initNotchHeight; it stays at
     * the int default 0 unless a notch with at least one rect is reported.
     */
    public static int NOTCH_HEIGHT;
    public static String TAG = "JSRuntime";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initNotchHeight();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must run before initEngine, because showProtocolDialog builds its dialog from
        // JSBridge.mMainActivity, which is assigned here.
        initValues();
        fullScreenAdapter();
        // Passing false keeps initEngine from attaching the overlay; addCustomContainer on the
        // next line attaches it whether the engine started or the protocol dialog was shown
        // instead.
        initEngine(false);
        addCustomContainer();
    }

    private void initValues() {
        // Static reference through which JSBridge and the protocol dialog reach this activity.
        JSBridge.mMainActivity = MainActivity.this;
        mSoundUtil = new SoundUtil();
        mVibrateUtil = new VibrateUtil(this);

    }

    /**
     * With an empty "fristShow" value this only shows the protocol dialog and returns without
     * creating the engine; otherwise it queues TapTap setup and builds the engine. isAddContainer
     * is true only on the agree path, where the overlay has to be added again.
     */
    public void initEngine(boolean isAddContainer) {
        CommonUtil.showLog("initEngine");
        SharedPreferences settings=getSharedPreferences("game",MODE_PRIVATE);
        String isFirstShowProcotol=settings.getString("fristShow","");
        // An empty string is the default when the key was never written, meaning the user has not
        // agreed yet.
        if (isFirstShowProcotol.equals("")){

            showProtocolDialog();

        }else
        {

            // Posting defers TapTap setup until after this method returns, so the engine below is
            // created and shown before the SDK init runs.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    String TAP_ID = getResources().getString(R.string.TAP_ID);
                    String TAP_TOKEN = getResources().getString(R.string.TAP_TOKEN);
                    TapTapSdkOptions options = new TapTapSdkOptions(TAP_ID, TAP_TOKEN, 0);
                    String releaseType = getResources().getString(R.string.release);

                    // A release value of "0" turns SDK logging on; any other value turns it off.
                    if (releaseType.equals("0")) {
                        options.setEnableLog(true);
                    } else {
                        options.setEnableLog(false);
                    }

                    TapTapComplianceOptions tapOption = new TapTapComplianceOptions(true, true);
                    TapTapSdk.init(MainActivity.this, options, tapOption);
                    TapTapCompliance.registerComplianceCallback(new TapTapComplianceCallback() {
                        @Override
                        public void onComplianceResult(int code, Map<String, ?> extra) {
                            // Only code 500 is handled here; any other compliance result is
                            // ignored.
                            if (code == 500) {
                                //保存当前账号信息并通知 JS
                                TapTapAccount currentTapAccount = TapTapLogin.getCurrentTapAccount();

                                String openId = currentTapAccount.getOpenId();

                                SharedPreferences settings = getSharedPreferences("game", MODE_PRIVATE);
                                SharedPreferences.Editor editor = settings.edit();
                                editor.putString("account", openId);
                                editor.putString("userName", currentTapAccount.getName());
                                editor.putString("thirdImageUrl", currentTapAccount.getAvatar());
                                // commit writes synchronously, so the account values are stored
                                // before JS is told to check.
                                editor.commit();
                                editor.apply();
                                // Builds the script natvieCallJs('check','1').
                                ConchJNI.RunJS("natvieCallJs('check'," + "'" + 1 + "'" + ")");

                            }
                        }
                    });
                }

            });


            //       游戏引擎初始化
            mProxy = new RuntimeProxy(this);                                        // New Proxy: 实现 Native 与 JS 交互
            mPlugin = new GameEngine(this);                                            // New Engine: 游戏引擎对象
            mPlugin.game_plugin_set_runtime_proxy(mProxy);                            // SetProxy : 设置代理
            // Options are set before game_plugin_init further down, which reads them when the
            // engine starts.
            mPlugin.game_plugin_set_option("localize", "false");
            // 传入开机GameURL
            String gameURL = getResources().getString(R.string.gameURL);

            mPlugin.game_plugin_set_option("gameUrl", gameURL);

            //游戏引擎初始化方法 和 取得游戏显示视图
            mPlugin.game_plugin_init(20);
            // The engine view replaces the activity content; views added later with addContentView
            // sit on top of it.
            setContentView(mPlugin.game_plugin_get_view());
            // Flips only here, so resume, pause and destroy do not touch the engine while the
            // protocol dialog is pending.
            isLoad = true;
            // setContentView just replaced the window content, so the overlay is inflated and
            // added again above the engine view. No fade-in is started on this path.
            if (isAddContainer) {
                RelativeLayout custom_container = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_container, null);
                // 开屏容器
                this.mSplashContainer = custom_container.findViewById(R.id.splash_container);
                devLogo = custom_container.findViewById(R.id.dev_logo);
                //设置容器容纳自定义布局
                getWindow().addContentView(custom_container, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                this.mContainer = custom_container;
            }

        }






    }

    /**
     * Hides the status and navigation bars and lets the game draw under them.
     */
    private void fullScreenAdapter() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .transparentNavigationBar()  //透明导航栏
                .statusBarDarkFont(true)   //状态栏字体是深色
                .navigationBarDarkIcon(true) //导航栏图标是深色
                .fullScreen(true)      //activity全屏显示
                .hideBar(BarHide.FLAG_HIDE_BAR)//隐藏状态栏和导航栏
                .fitsSystemWindows(false)
                .init();
    }

    private RelativeLayout mContainer; //自定义布局，主要包含两个部分，开屏容器
    private FrameLayout mSplashContainer; //开屏容器
    private LoadingDialog mLoadingDialog;

    //添加自定义布局
    private void addCustomContainer() {
        // Inflated with a null parent, so the MATCH_PARENT params given to addContentView below
        // decide its size.
        RelativeLayout custom_container = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.custom_container, null);
        // 开屏容器
        this.mSplashContainer = custom_container.findViewById(R.id.splash_container);
        devLogo = custom_container.findViewById(R.id.dev_logo);
        //设置容器容纳自定义布局
        getWindow().addContentView(custom_container, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.mContainer = custom_container;

        // The splash starts fully transparent and becomes visible over 800 ms.
        runFadeInAnim();
    }

    private void runFadeInAnim() {
        mFadeInAnim = ObjectAnimator.ofFloat(mSplashContainer, "alpha", 0f, 1f);
        mFadeInAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        mFadeInAnim.setDuration(800);
        mFadeInAnim.start();
    }

    /**
     * Fades the splash out over 1000 ms. When it ends, it hides the overlay so touches reach the
     * engine view underneath.
     */
    private void runFadeOutInAnim() {
        // Stops the fade-in first so two animators do not drive the same alpha, for example when
        // the close event arrives 300 ms into the fade-in.
        if (mFadeInAnim != null && mFadeInAnim.isRunning()) {
            mFadeInAnim.cancel();
        }

        mIsAnimRunning = true;
        // Starts from full opacity whatever alpha the cancelled fade-in left behind, so a splash
        // at 0.4 jumps to 1 before fading.
        mFadeOutAnim = ObjectAnimator.ofFloat(mSplashContainer, "alpha", 1f, 0f);
        mFadeOutAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mIsAnimRunning = false;
                // The close handler sets this flag before it starts the fade-out, so both views go
                // GONE when the animation ends.
                if (mHaveReceiveCloseEvent) {
                    mSplashContainer.setVisibility(View.GONE);
                    mContainer.setVisibility(View.GONE);
                }
            }
        });

        mFadeOutAnim.setDuration(1000);
        mFadeOutAnim.start();
    }

    public static int WRITE_SD_CARD_REQUEST_CODE = 101;

    /**
     * Always returns 2, whatever the device locale.
     */
    public static int getLanguageType() {
        return 2;
    }


    private ImageView devLogo;


    protected void onResume() {
        super.onResume();

        if (isLoad) {
            mPlugin.game_plugin_onResume();
        }
        // JS only receives onShow after the splash has closed, so resumes during startup are not
        // reported.
        if (mHaveReceiveCloseEvent) {
            ConchJNI.RunJS("natvieCallJs('onShow'," + "''" + ")");
        }
    }


    protected void onDestroy() {
        super.onDestroy();


        if (isLoad) {
            mPlugin.game_plugin_onDestory();
        }
        // mSoundUtil is created in initValues during onCreate, so it is set by the time destroy
        // runs.
        mSoundUtil.relaseSound();
        // Cancels any running fade so its end listener does not act on views of a destroyed
        // activity.
        if (mFadeOutAnim != null && mFadeOutAnim.isRunning()) {
            mFadeOutAnim.cancel();
        }
        if (mFadeInAnim != null && mFadeInAnim.isRunning()) {
            mFadeInAnim.cancel();
        }

    }


    public static final int UPDATE_GAME_VERSION = 20001;
    public static final int AR_CHECK_UPDATE = 1;
    public static final int MAX_GOOGLE_PLAY_SERVICE_RECONNECT_TIME = 3;
    private int reconnectTimes = 0;
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;

    public boolean useBind = false;

    /**
     * Receives the AndPermission results for requestSDPermission; a grant for request code 101
     * opens the screenshot screen.
     */
    private PermissionListener mPermissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantedPermissions) {
            if (requestCode == WRITE_SD_CARD_REQUEST_CODE) {
                //申请文件读写内存卡数据权限成功
                onSdPermissionSuccess();
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            // Once the user has chosen never to be asked again, only the system settings dialog,
            // with request code 33, can change the permission.
            if (AndPermission.hasAlwaysDeniedPermission(MainActivity.this, deniedPermissions)) {
                AndPermission.defaultSettingDialog(MainActivity.this, REQUEST_CODE_SETTING).show();
            } else {
                // With exactly one denial, the screenshot screen still opens if the denied
                // permission is not WRITE_EXTERNAL_STORAGE. Two denials only show the toast; any
                // other count does nothing.
                if (deniedPermissions.size() == 1) {//只有一个权限申请失败
                    if (deniedPermissions.get(0).equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        Toast.makeText(MainActivity.this, "sd卡权限申请失败", Toast.LENGTH_LONG).show();
                    } else {
                        onSdPermissionSuccess();
                    }
                } else if (deniedPermissions.size() == 2) {
                    Toast.makeText(MainActivity.this, "sd卡权限申请失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    };
    public String mItemID = "";
    private SoundUtil mSoundUtil;
    private VibrateUtil mVibrateUtil;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE under request code 101; the outcome goes to
     * mPermissionListener rather than onRequestPermissionsResult.
     */
    public void requestSDPermission() {
        AndPermission.with(this)
                .requestCode(WRITE_SD_CARD_REQUEST_CODE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(mPermissionListener)
                .send();
    }

    public void onSdPermissionSuccess() {
        startActivity(new Intent(this, ScreenShotActivity.class));
    }

    /**
     * Runs on the main thread and maps the pay result to JS: 0 sends natvieCallJs('pay','1'), -1
     * sends '-1', -2 sends '-2'. Any other code sends nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPayEvent wxPayEvent) {
        int resultCode = wxPayEvent.getResult();
        switch (resultCode) {
            case 0:
                ConchJNI.RunJS("natvieCallJs('pay'," + "'" + 1 + "'" + ")");
                break;
            case -1:
                ConchJNI.RunJS("natvieCallJs('pay'," + "'" + -1 + "'" + ")");
                break;
            case -2:
                ConchJNI.RunJS("natvieCallJs('pay'," + "'" + -2 + "'" + ")");
                break;
            default:
                break;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SplashCloseEvent splashCloseEvent) {
        // Set before the animation check so the fade-out's end listener sees it even if the
        // fade-out is already running.
        mHaveReceiveCloseEvent = true;

        // A repeated close event during the fade-out does not restart it.
        if (!mIsAnimRunning) {
            runFadeOutInAnim();
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
//        使用greenrobot eventbus 进行多块间解耦，注册进来，如果有回调，及回调到当前actvity
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so the @Subscribe handlers only get events while the
        // activity is started.
        EventBus.getDefault().unregister(this);
        mSoundUtil.relaseMusic();
    }

    public static final int REQUEST_CODE_SETTING = 33;

    public void initNotchHeight() {
        // NOTCH_HEIGHT changes only when the callback reports a notch with a non-empty rect list;
        // otherwise it keeps its previous value.
        NotchScreenManager.getInstance().getNotchInfo(this, new INotchScreen.NotchScreenCallback() {
            @Override
            public void onResult(INotchScreen.NotchScreenInfo notchScreenInfo) {
                if (notchScreenInfo != null && notchScreenInfo.hasNotch && notchScreenInfo.notchRects != null && notchScreenInfo.notchRects.size() > 0) {
                    // Only the first rect counts, for example top 0 and bottom 88 give 88.
                    NOTCH_HEIGHT = notchScreenInfo.notchRects.get(0).bottom - notchScreenInfo.notchRects.get(0).top;
                }
            }
        });
    }

    public SoundUtil getSoundUtil() {
        return mSoundUtil;
    }

    public VibrateUtil getVibrateUtil() {
        return mVibrateUtil;
    }

    public void showLoading() {
        // The dialog is built once and reused, and it cannot be dismissed by the user; only
        // hideLoading closes it.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
            mLoadingDialog.builder().setCancelable(false);
        }
        mLoadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading was never called.
        if (mLoadingDialog != null) {
            mLoadingDialog.closeDialog();
        }
    }

    protected void onPause() {
        super.onPause();

        if (isLoad) {
            mPlugin.game_plugin_onPause();
        }
        if (mHaveReceiveCloseEvent) {
            ConchJNI.RunJS("natvieCallJs('onHide'," + "''" + ")");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    /**
     * The positive button ends the process; the negative button has no listener and only dismisses
     * the dialog.
     */
    public void dealExitDialog() {

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialog_exit_btn))
                .setMessage( getString(R.string.dialog_exit_tips))
                .setPositiveButton(getString(R.string.dialog_exit_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        exitGame();
                    }
                })
                .setNegativeButton(getString(R.string.dialog_exit_cancal), null)
                .show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void exitGame() {
        // Ends the whole process, not just this activity.
        System.exit(0);
    }

    public void checkApkUpdate(Context context) {
        // Reuses the callback stored by the last two-argument call; onActivityResult relies on
        // this to repeat the check after the network settings screen returns.
        checkApkUpdate(context, mCheckUpdateRequest);
    }

    public void showProtocolDialog(){
           // Depends on JSBridge.mMainActivity, which initValues assigns before initEngine can
           // reach this method.
           ProtocolDialog dialog=new ProtocolDialog(JSBridge.mMainActivity);
            dialog.setAgreeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SharedPreferences settings=getSharedPreferences("game",MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    // 记录已同意协议
                    editor.putString("fristShow", "1");
                    editor.commit();
                    editor.apply();
                    dialog.closeDialog();
                    // Passing true attaches the overlay again, because initEngine's setContentView
                    // replaces the one added in onCreate.
                    initEngine(true);

                }
            }).builder();
        dialog.show();
    }

    public boolean isOpenNetwork(Context context) {

        boolean bRetCode = true;
        // When the engine config disables network checks, this reports online without asking
        // ConnectivityManager.
        if (config.GetInstance().m_bCheckNetwork == false) {
            return true;
        } else {
            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
            if (connManager.getActiveNetworkInfo() == null) {
                bRetCode = false;
            } else {
                // An active network counts only if it is both available and connected; failing
                // either check returns false.
                if (!connManager.getActiveNetworkInfo().isAvailable() || !connManager.getActiveNetworkInfo().isConnected()) {
                    bRetCode = false;
                }
            }
            return bRetCode;
        }
    }

    /**
     * mContext must be an Activity, because both buttons cast it to start the settings screen or
     * to finish it.
     */
    public void settingNetwork(final Context mContext, final int requeCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                try {
                    // 判断手机系统的版本 即API大于10 就是3.0或以上版本
                    if (Integer.valueOf(Build.VERSION.SDK) > Build.VERSION_CODES.GINGERBREAD_MR1) {
                        intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName component = new ComponentName("com.android.settings",
                                "com.android.settings.WirelessSettings");
                        intent.setComponent(component);
                        intent.setAction("android.intent.action.VIEW");
                    }

                    ((Activity) mContext).startActivityForResult(intent, requeCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ((Activity) mContext).finish();
            }
        });
        AlertDialog ad=builder.create();
        // Touching outside cannot dismiss the dialog, so the user has to pick one of the buttons.
        ad.setCanceledOnTouchOutside(false);
        ad.show();

    }

    /**
     * Holds the callback passed to the last two-argument checkApkUpdate so that the retry after
     * the network settings screen can reuse it.
     */
    private ValueCallback<Integer> mCheckUpdateRequest;

    public void checkApkUpdate(Context context, ValueCallback<Integer> request) {
        // Stored before the network check so the retry through onActivityResult reuses this
        // callback.
        mCheckUpdateRequest = request;

        if (!isOpenNetwork(context)) {
            settingNetwork(context, AR_CHECK_UPDATE);
        } else {
            // The property defaults to "0", so without configuration the app does not handle the
            // update itself.
            String doHandleUpdateAPK = config.GetInstance().getProperty("IsHandleUpdateAPK", "0");
            if ("0".equals(doHandleUpdateAPK)) {
                Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
                // Reports AR_CHECK_UPDATE, which is 1, straight back to the caller.
                request.onReceiveValue(AR_CHECK_UPDATE);

            } else {
                Log.e("0", "==============Java流程 checkApkUpdate");

            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the network settings opened by settingNetwork repeats the update check.
        if (requestCode == AR_CHECK_UPDATE) {
            checkApkUpdate(MainActivity.this);
        } else if (requestCode == UPDATE_GAME_VERSION) {

            // Any result other than RESULT_OK, such as RESULT_CANCELED, tells JS
            // natvieCallJs('update','-1').
            if (resultCode != RESULT_OK) {
                //通知js 点击了取消
                ConchJNI.RunJS("natvieCallJs('update'," + "'" + -1 + "'" + ")");
            }
        }
    }


    public static final int GOOGLE_SIGN_IN_REQUEST_CODE = 10001;
    public static final int GOOGLE_BIND_IN_REQUEST_CODE = 10002;
    public static final int GOOGLE_BUY_IN_REQUEST_CODE = 10003;

    private boolean initMax=false;

}
