package com.cydefen.basecore.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Window measures: screen size and status bar height.
 */
public class WindowAlphaUtils {

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new int[]{dm.widthPixels, dm.heightPixels};
    }

    /**
     * The status bar height the system declares, or 0 when it declares none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
