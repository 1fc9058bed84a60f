/*
 * Has no screen of its own. It draws the main activity's whole window into a bitmap and crops it
 * to a rectangle that JSBridge's static fields give as fractions of the window size. When
 * sIsSaveToAlbum is 1, it writes the crop as a PNG to the shared Pictures folder, and then it
 * finishes. Those JSBridge fields must be set before this activity starts.
 */
package com.dalraria.football.screenshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.dalraria.football.R;
import com.dalraria.football.util.CommonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import game.JSBridge;

/**
 * 截取游戏画面（JSBridge 给出的比例区域），需要时保存到相册
 */
public class ScreenShotActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View screen = JSBridge.mMainActivity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The fractions scale with the bitmap size. On a 1080x1920 window, X 0.1, Y 0.25, width
        // 0.5 and height 0.5 give a 540x960 crop at (108, 480). Each product is truncated to an
        // int, and the rectangle must stay inside the bitmap or createBitmap throws.
        Bitmap shot = Bitmap.createBitmap(bitmap,
                (int) (JSBridge.sScreenshotX * bitmap.getWidth()), (int) (JSBridge.sScreenshotY * bitmap.getHeight()),
                (int) (JSBridge.sScreenshotWidth * bitmap.getWidth()), (int) (JSBridge.sScreenshotHeight * bitmap.getHeight()));
        if (JSBridge.sIsSaveToAlbum == 1) {
            saveToAlbum(shot);
        }
        finish();
    }

    private void saveToAlbum(Bitmap shot) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, "screenshot_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            CommonUtil.showLog("saveScreen fail: " + e.getMessage());
            return;
        }
        // Scanning only happens after a successful write, because the catch returns early; it lets
        // media apps see the new file.
        MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        Toast.makeText(this, R.string.screenshot_saved, Toast.LENGTH_LONG).show();
    }
}
