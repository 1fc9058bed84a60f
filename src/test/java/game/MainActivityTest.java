package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalraria.football.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MainActivityTest extends GameTestBase {

    @Test
    public void firstLaunchStartsTheEngineOnlyAfterAgreement() {
        launch(false);
        // On a first launch the agreement dialog must block: it cannot be cancelled, and no engine
        // line may be logged until the user agrees.
        Dialog protocol = ShadowDialog.getLatestDialog();
        assertTrue(protocol.isShowing());
        assertFalse(shadowOf(protocol).isCancelable());
        assertTrue(log("GameEngine").isEmpty());

        protocol.findViewById(R.id.protocol_agree).performClick();
        idle();
        assertFalse(protocol.isShowing());
        // Agreeing stores "1" under fristShow and only then sets the engine options,
        // localize=false and the gameURL string resource among them.
        assertEquals("1", prefs().getString("fristShow", ""));
        assertTrue(log("GameEngine").contains("set_option localize=false"));
        assertTrue(log("GameEngine").contains("set_option gameUrl=" + activity.getString(R.string.gameURL)));
        assertSplashStandsOverTheEngine();
    }

    /**
     * Checks the layering in two ways. The first child of the content is exactly View, the class
     * the GameEngine stub's init creates, so a subclass would fail this check. The splash
     * container's parent is the last, and so topmost, child of its own parent.
     */
    private void assertSplashStandsOverTheEngine() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(View.class, content.getChildAt(0).getClass());
        View container = (View) activity.findViewById(R.id.splash_container).getParent();
        ViewGroup window = (ViewGroup) container.getParent();
        assertEquals(container, window.getChildAt(window.getChildCount() - 1));
    }

    @Test
    public void laterLaunchStartsTheEngineAtOnce() {
        launch(true);
        // A later launch opens no dialog and goes straight to init. The GameEngine stub logs "init
        // <value> gameUrl=<option>", so 20 is the value handed to game_plugin_init, and the URL is
        // the option set before it.
        assertNull(ShadowDialog.getLatestDialog());
        assertSplashStandsOverTheEngine();
        assertTrue(log("GameEngine").contains("init 20 gameUrl=" + activity.getString(R.string.gameURL)));
    }

    @Test
    public void closeWaitingFadesTheSplashOutAndMakesTheWeChatApi() {
        launch(true);
        // closeWaiting's work is posted, so idle() must run before the WeChat API is read. The
        // fade needs more looper time: after two seconds of idling the splash container must be
        // GONE.
        JSBridge.closeWaiting();
        idle();
        assertNotNull(GameApplication.getInstance().getWXAPI());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.splash_container).getVisibility());
    }

    @Test
    public void pauseAndResumeReachTheScriptOnlyAfterTheSplash() {
        launch(true);
        controller.pause().resume();
        assertTrue(log("GameEngine").contains("onPause"));
        assertTrue(log("GameEngine").contains("onResume"));
        // Before the splash closes, pause and resume reach the engine only and run no script.
        // After closeWaiting, the same pair must give onHide and then onShow, in that order.
        assertTrue(jsCalls().isEmpty());

        JSBridge.closeWaiting();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        controller.pause().resume();
        assertEquals(List.of("natvieCallJs('onHide','')", "natvieCallJs('onShow','')"), jsCalls());
    }

    @Test
    public void loadingDialogCannotBeCancelled() {
        launch(true);
        activity.showLoading();
        // The dialog is read right after showLoading. hideLoading must then dismiss that same
        // object.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(shadowOf(loading).isCancelable());
        assertEquals(activity.getString(R.string.loading_dialog_content),
                ((TextView) loading.findViewById(R.id.loaderdialog_text)).getText().toString());

        activity.hideLoading();
        assertFalse(loading.isShowing());
    }

    @Test
    public void backShowsTheExitDialog() {
        launch(true);
        // The exit dialog is also posted, so idle() runs before it is read. Its title uses
        // dialog_exit_btn and its message dialog_exit_tips, and the negative button only has to
        // close it.
        JSBridge.onBackPressed();
        idle();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.dialog_exit_btn), shadowOf(exit).getTitle().toString());
        assertEquals(activity.getString(R.string.dialog_exit_tips), shadowOf(exit).getMessage().toString());

        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(exit.isShowing());
    }

    @Test
    public void checkApkUpdateAsksForTheNetworkAndChecksAgain() {
        launch(true);
        List<Integer> answers = new ArrayList<>();
        activity.checkApkUpdate(activity, answers::add);
        // With a network present, the callback gets AR_CHECK_UPDATE at once and no dialog opens.
        assertEquals(List.of(MainActivity.AR_CHECK_UPDATE), answers);

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back later. Setting null makes the
        // activity see no network, and it then asks through a dialog.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.checkApkUpdate(activity, answers::add);
        AlertDialog network = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(network.isShowing());
        network.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        // The positive button opens the wireless settings for a result under AR_CHECK_UPDATE, so
        // the check can run again when settings returns.
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);

        shadowOf(connectivity).setActiveNetworkInfo(online);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // The network is back before the result arrives, so even RESULT_CANCELED triggers a new
        // check, which answers. The list therefore holds AR_CHECK_UPDATE twice.
        assertEquals(List.of(MainActivity.AR_CHECK_UPDATE, MainActivity.AR_CHECK_UPDATE), answers);

        activity.onActivityResult(MainActivity.UPDATE_GAME_VERSION, Activity.RESULT_CANCELED, null);
        // A cancelled UPDATE_GAME_VERSION result reaches the page as update with '-1'.
        assertEquals(List.of("natvieCallJs('update','-1')"), jsCalls());
    }
}
