/*
 * Provides two static helpers: debug logging under the fixed tag football, and storing one string
 * in a named private SharedPreferences file.
 */
package com.dalraria.football.util;

import android.content.Context;
import android.util.Log;

public class CommonUtil {
    private static final String TAG = "football";

    public static void showLog(String msg) {
        Log.d(TAG, msg);
    }

    public static void setSPStringValue(Context context, String spName, String key, String value) {
        context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
