/*
 * Tests the account and device side of JSBridge on a launched MainActivity. It covers TapTap login
 * with its dialog, login with a stored account, the store review intent, the plain getters, the
 * clipboard and toasts. Results are read from the strings sent to the script and from the game
 * preferences.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.widget.Toast;

import com.dalraria.football.R;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class JSBridgeAccountTest extends GameTestBase {
    /**
     * The exact text sent for a check result: 1 on success and 0 on failure. The spelling
     * natvieCallJs must match the bridge output.
     */
    private static final String CHECK_OK = "natvieCallJs('check','1')";
    private static final String CHECK_FAIL = "natvieCallJs('check','0')";

    /**
     * Starts a TapTap login, lets the looper show the dialog, presses the given button of the
     * newest AlertDialog, and idles again so the answer's callbacks finish before the asserts run.
     */
    private void answerTapTapDialog(int button) {
        JSBridge.loginTap();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void loginTapStoresTheAccountAfterCompliance() {
        launch(true);
        answerTapTapDialog(DialogInterface.BUTTON_POSITIVE);
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        assertEquals(account.getOpenId(), prefs().getString("account", ""));
        assertEquals(account.getName(), prefs().getString("userName", null));
        assertEquals(account.getAvatar(), prefs().getString("thirdImageUrl", null));
        assertEquals(List.of(CHECK_OK), jsCalls());

        // The log is cleared so the next assert sees only the negative answer's check failure.
        ShadowLog.clear();
        answerTapTapDialog(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of(CHECK_FAIL), jsCalls());
    }

    @Test
    public void loginTapBeforeTheAgreementFails() {
        launch(false);
        JSBridge.loginTap();
        idle();
        assertEquals(List.of(CHECK_FAIL), jsCalls());
    }

    @Test
    public void loginRunsComplianceOnlyForAStoredAccount() {
        launch(true);
        assertEquals(2, JSBridge.login());
        idle();
        assertEquals(List.of(CHECK_FAIL), jsCalls());

        answerTapTapDialog(DialogInterface.BUTTON_POSITIVE);
        ShadowLog.clear();
        JSBridge.login();
        idle();
        assertEquals(List.of(CHECK_OK), jsCalls());
    }

    @Test
    public void evaluateOpensTheStorePage() {
        launch(true);
        JSBridge.evaluate();
        idle();
        Intent review = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, review.getAction());
    }

    @Test
    public void gettersAnswerFromStorageResourcesAndDevice() {
        launch(true);
        answerTapTapDialog(DialogInterface.BUTTON_POSITIVE);
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        assertEquals(account.getOpenId(), JSBridge.getAccount());
        assertEquals(account.getName(), JSBridge.getName());
        assertEquals(account.getAvatar(), JSBridge.getAvatar());
        assertEquals("", JSBridge.getToken());
        assertEquals("", JSBridge.getBinds());
        assertEquals("", JSBridge.isGuest());

        assertEquals(activity.getString(R.string.channel), JSBridge.getChannelNo());
        assertEquals(activity.getString(R.string.version), JSBridge.getSDKVersion());
        assertEquals(activity.getString(R.string.packCode), JSBridge.getPackCode());
        assertEquals(Integer.parseInt(activity.getString(R.string.os_platform)), JSBridge.getPlatform());
        // The package name is a fixed literal, so it must change if the application id changes.
        assertEquals("com.dalraria.xjpy.tap", JSBridge.getPackageName());
        assertEquals(Resources.getSystem().getDisplayMetrics().widthPixels, JSBridge.getScreenWidth());
        assertEquals(Resources.getSystem().getDisplayMetrics().heightPixels, JSBridge.getScreenHeight());
        assertEquals(Build.BRAND, JSBridge.getBrand());
        assertEquals(0, JSBridge.getNotchHeight());
        assertEquals(2, JSBridge.getLanguageType());
        assertFalse(JSBridge.IsDebug());
        assertFalse(JSBridge.inEEA());
        assertEquals("aa", JSBridge.getNowCode());
        // setEnv returns nothing, so its effect is checked through the football tag that
        // CommonUtil.showLog writes.
        JSBridge.setEnv("test");
        assertTrue(log("football").contains("setEnv1:test"));
    }

    @Test
    public void clipBoardAndToast() throws Exception {
        launch(true);
        // Non-ASCII text must come back unchanged from the primary clip.
        JSBridge.clipBoard("邀请码123");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The script calls in from the engine's thread, which has no looper.
        Thread engine = new Thread(() -> JSBridge.showToast("你好", 0));
        // The toast shows up only after idle, so the call crosses over to the main looper;
        // duration argument 0 still gives LENGTH_LONG.
        engine.start();
        engine.join();
        idle();
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
