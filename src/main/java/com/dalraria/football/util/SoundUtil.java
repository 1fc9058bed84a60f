/*
 * One instance is reached through the main activity's getSoundUtil. Each release method clears its
 * own player and the matching state, and the next play call rebuilds that player.
 */
package com.dalraria.football.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import game.GameApplication;

/**
 * 音效走 SoundPool（加载一次，之后直接重放），背景音乐走 MediaPlayer。
 * 两者都从 assets 里按路径取文件，先复制到缓存目录再交给播放器。
 */
public class SoundUtil {
    private SoundPool mSoundPool;
    /**
     * Maps each asset name to its SoundPool sample id so a file is loaded only once; it is cleared
     * together with the pool so old ids never reach a new pool.
     */
    private Map<String, Integer> mSoundIds = new HashMap<>();
    private MediaPlayer mMediaPlayer;

    public void playSound(String name) {
        if (mSoundPool == null) {
            // The pool is created lazily with at most five streams, and the load listener is
            // attached only here, once per pool.
            mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();
            // 首次加载完成后播放
            mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
                @Override
                public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                    // A first request only starts loading, so this callback plays the sample when
                    // status is 0; a failed load plays nothing.
                    if (status == 0) {
                        soundPool.play(sampleId, 1f, 1f, 1, 0, 1f);
                    }
                }
            });
        }
        Integer soundId = mSoundIds.get(name);
        if (soundId != null) {
            mSoundPool.play(soundId, 1f, 1f, 1, 0, 1f);
            return;
        }
        try {
            // When the asset copy fails, no id is stored, so the next call with that name tries
            // the copy again.
            mSoundIds.put(name, mSoundPool.load(assetFile(name), 1));
        } catch (IOException e) {
            CommonUtil.showLog("playSound fail: " + name);
        }
    }

    public void playMusic(String name, boolean loop) {
        // Releasing first means at most one track exists, so a replaced looping track stops.
        relaseMusic();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(assetFile(name));
            mMediaPlayer.setLooping(loop);
            // On an IOException from setDataSource or prepare, the partly built player is released
            // and mMediaPlayer is left null.
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (IOException e) {
            CommonUtil.showLog("playMusic fail: " + name);
            relaseMusic();
        }
    }

    public void relaseMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    public void relaseSound() {
        if (mSoundPool != null) {
            mSoundPool.release();
            mSoundPool = null;
            mSoundIds.clear();
        }
    }

    /**
     * Copies the asset into the cache on first use and reuses an existing cache file unchecked.
     * For a name like sub/a.wav the cache file is cacheDir/sub/a.wav, which is why the parent
     * directories are created.
     */
    private String assetFile(String name) throws IOException {
        Context context = GameApplication.getInstance();
        File file = new File(context.getCacheDir(), name);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        return file.getAbsolutePath();
    }
}
