// Stand-in for TapTap's compliance check: asks no server; on the main looper it answers 500
// (may play) when the SDK was initialised and the user id is not empty, else 9002.
package com.taptap.sdk.compilance;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.taptap.sdk.core.TapTapSdk;

import java.util.HashMap;

public class TapTapCompliance {
    private static TapTapComplianceCallback callback;

    public static void registerComplianceCallback(TapTapComplianceCallback callback) {
        TapTapCompliance.callback = callback;
    }

    /**
     * The activity is unused here, whereas TapTap's startup shows its verification screens over
     * it.
     */
    public static void startup(Activity activity, String userId) {
        int code = TapTapSdk.isInitialised() && userId != null && !userId.isEmpty() ? 500 : 9002;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onComplianceResult(code, new HashMap<String, Object>());
            }
        });
    }
}
