/*
 * Tests the media side of JSBridge: sound effects and music through the activity's SoundUtil,
 * vibration lengths, the screenshot flow behind a storage permission request, and opening a page
 * in WebViewActivity. The pool and player are read from the private fields mSoundPool and
 * mMediaPlayer, so renaming either field breaks these tests.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Environment;
import android.os.Vibrator;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalraria.football.R;
import com.dalraria.football.screenshot.ScreenShotActivity;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;

public class JSBridgeMediaTest extends GameTestBase {

    private Vibrator vibrator() {
        return (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Test
    public void soundEffectsAndMusicPlayFromTheAssets() {
        // Every media source gets a 1000 ms duration and no preparation delay, so MediaPlayer
        // prepare succeeds on the copied asset.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        launch(true);
        JSBridge.playSound("click.wav", "1");
        idle();
        SoundPool pool = ReflectionHelpers.getField(activity.getSoundUtil(), "mSoundPool");
        String path = new File(activity.getCacheDir(), "click.wav").getAbsolutePath();
        // Marking the load as done fires SoundUtil's load listener, which plays the first request;
        // the next call replays the stored id, so two playbacks of the cached path are expected.
        shadowOf(pool).notifyPathLoaded(path, true);
        JSBridge.playSound("click.wav", "0");
        // The empty name must not add a playback of click.wav's path.
        JSBridge.playSound("", "0");
        idle();
        assertEquals(2, shadowOf(pool).getPathPlaybacks(path).size());
        // After these calls, the last vibration recorded is 500 ms.
        assertEquals(500, shadowOf(vibrator()).getMilliseconds());

        // -1 asks for looping and 1 for a single play; the second call moves the first player to
        // END because playMusic releases it first.
        JSBridge.playMusic("click.wav", "-1");
        idle();
        MediaPlayer looping = ReflectionHelpers.getField(activity.getSoundUtil(), "mMediaPlayer");
        assertTrue(looping.isPlaying());
        assertTrue(looping.isLooping());
        JSBridge.playMusic("click.wav", "1");
        idle();
        MediaPlayer once = ReflectionHelpers.getField(activity.getSoundUtil(), "mMediaPlayer");
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(looping).getState());
        assertFalse(once.isLooping());

        // stopMusic releases the player and clears the field.
        JSBridge.stopMusic();
        idle();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(once).getState());
        assertNull(ReflectionHelpers.getField(activity.getSoundUtil(), "mMediaPlayer"));
    }

    @Test
    public void vibrateLengthFollowsTheType() {
        launch(true);
        // Type 1 gives 50 ms and type 2 gives 200 ms; getMilliseconds reports the latest call.
        JSBridge.vbirate(1);
        assertEquals(50, shadowOf(vibrator()).getMilliseconds());
        JSBridge.vbirate(2);
        assertEquals(200, shadowOf(vibrator()).getMilliseconds());
    }

    /**
     * Calls saveScreen up to its permission request, builds the PermissionActivity from the
     * started intent, feeds it one write-storage result, and idles so the grant or denial handling
     * runs.
     */
    private PermissionActivity answerStoragePermission(int grant) {
        JSBridge.saveScreen("{}");
        idle();
        Intent request = shadowOf(activity).getNextStartedActivity();
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, request).create().get();
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{grant});
        idle();
        return permission;
    }

    /**
     * Native graphics mode makes the decor view draw real pixels, so the saved PNG can be decoded
     * and measured.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveScreenWritesTheWindowToTheAlbumOnceGranted() throws Exception {
        launch(true);
        answerStoragePermission(PackageManager.PERMISSION_GRANTED);
        Intent screenshot = shadowOf(activity).getNextStartedActivity();
        assertEquals(ScreenShotActivity.class.getName(), screenshot.getComponent().getClassName());

        Activity shot = Robolectric.buildActivity(ScreenShotActivity.class, screenshot).create().get();
        // The screenshot activity writes its file and finishes inside onCreate.
        assertTrue(shot.isFinishing());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved[0]));
        View window = activity.getWindow().getDecorView();
        // A PNG the size of the full window shows that the {} request leaves the crop covering the
        // whole window.
        assertEquals(window.getWidth(), png.getWidth());
        assertEquals(window.getHeight(), png.getHeight());
        assertEquals(activity.getString(R.string.screenshot_saved), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedStoragePermissionToastsOrOffersTheSettings() {
        launch(true);
        // When a rationale would be shown, a denial only shows a toast and opens no dialog;
        // without a rationale, the denial opens a dialog.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        answerStoragePermission(PackageManager.PERMISSION_DENIED);
        assertEquals("sd卡权限申请失败", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        answerStoragePermission(PackageManager.PERMISSION_DENIED);
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
    }

    @Test
    public void openUrlShowsTheTitleAndLoadsThePage() {
        launch(true);
        JSBridge.openUrl("活动", "https://example.com/event");
        idle();
        Intent page = shadowOf(activity).getNextStartedActivity();
        // setup runs the full lifecycle, so onCreate fills in the title and starts loading the URL
        // from the intent.
        Activity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals("活动", ((TextView) web.findViewById(R.id.web_title)).getText().toString());
        WebView view = web.findViewById(R.id.web_view);
        assertEquals("https://example.com/event", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
    }
}
