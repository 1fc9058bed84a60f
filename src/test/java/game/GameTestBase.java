/*
 * Base class for the JSBridge tests. Before each test it resets static SDK and bridge state. A
 * test then launches MainActivity through its full lifecycle, with or without a stored agreement,
 * drains the main looper, and checks preferences and log lines. After each test the controller is
 * destroyed, so one test's activity does not carry over into the next.
 */
package game;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.login.TapTapLogin;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** Launches MainActivity as the launcher does and reads what the script heard from the stand-in ConchJNI's log. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void resetStaticState() {
        // Statics outlive a test in Robolectric's shared class loader.
        ReflectionHelpers.setStaticField(TapTapSdk.class, "initialised", false);
        ReflectionHelpers.setStaticField(TapTapLogin.class, "current", null);
        // Sets the default pay answers: WeChat -2, which reaches the script as pay -2, and Alipay
        // 6001, which reaches it as a cancel message. Tests that want success override these after
        // this method runs.
        WXAPIFactory.setPayAnswer(-2);
        PayTask.setResultStatus("6001");
        // Clearing the video ad keeps LoadVideo from finding an ad left over from an earlier test.
        JSBridge.mAD = false;
        JSBridge.videoAD = null;
    }

    @After
    public void closeActivity() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    protected MainActivity launch(boolean agreed) {
        if (agreed) {
            // fristShow set to 1 in the game preferences marks the agreement as accepted before
            // MainActivity reads it.
            prefs().edit().putString("fristShow", "1").commit();
        }
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // setup runs create through resume, and idling afterwards runs whatever startup posted to
        // the main looper.
        idle();
        return activity;
    }

    protected static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("game", 0);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    protected static List<String> jsCalls() {
        return log("ConchJNI");
    }
}
