package com.cydefen.basecore.utils;

import android.content.Context;

/**
 * Converts dp and sp values to pixels with the display metrics of the given context.
 */
public class DensityUtils {

    /**
     * dp to px, rounded to the nearest pixel: 10dp at density 3 gives 30.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * sp to px, so the size follows the user's font scale.
     */
    public static int sp2px(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }
}
