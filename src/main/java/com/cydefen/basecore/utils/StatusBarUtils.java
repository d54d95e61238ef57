/*
 * Makes an activity's status bar see-through so its content is drawn beneath it, choosing the way
 * to do so by Android version.
 */
package com.cydefen.basecore.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers.
 */
public class StatusBarUtils {

    /**
     * Lays the activity's content out under a transparent status bar.
     */
    public static void setTransparentStatusBar(Activity activity) {
        // Android before 4.4 has no translucent status bar, so the window is left unchanged.
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = window.getDecorView();
            // The layout flags are OR'ed into the current visibility, so flags set elsewhere are
            // kept.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            // On 4.4 the system draws its own translucent tint, since a fully transparent colour
            // needs Android 5.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
