// Stand-in for TapTap's SDK entry: contacts no server; init only stores the context and
// marks the SDK initialised for the other TapTap stand-ins.
package com.taptap.sdk.core;

import android.content.Context;

import com.taptap.sdk.compilance.option.TapTapComplianceOptions;

public class TapTapSdk {
    private static Context context;
    private static boolean initialised;

    public static void init(Context context, TapTapSdkOptions options, TapTapComplianceOptions complianceOptions) {
        TapTapSdk.context = context;
        initialised = true;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isInitialised() {
        return initialised;
    }
}
