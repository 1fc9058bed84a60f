// Stand-in for Pangle's SDK entry: no network; start() answers on the main looper with
// success when init ran with a non-empty app id, else fail.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static TTAdConfig config;
    private static boolean ready;

    public interface Callback {
        void success();
        void fail(int code, String msg);
    }

    /**
     * The context is ignored here, unlike Pangle's init, which needs it to set the SDK up.
     */
    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config != null && config.appId != null && !config.appId.isEmpty()) {
                ready = true;
                callback.success();
            } else {
                callback.fail(4000, "TTAdSdk not initialised with an app id");
            }
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
