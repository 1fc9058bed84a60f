/*
 * Reports the screen size in pixels from the system display metrics, so callers need no Context.
 */
package com.dalraria.football.util;

import android.content.res.Resources;

public class DensityUtil {
    public static int getWindowWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
