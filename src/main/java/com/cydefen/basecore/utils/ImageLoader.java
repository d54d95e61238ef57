/*
 * Sets a dialog window to draw under a transparent status bar, using values gathered by chained
 * setters and applied in one pass by init. init sets the window and system UI flags and decides
 * whether the content view fits system windows. It then moves the given title bar below the status
 * bar by that bar's height.
 */
package com.cydefen.basecore.utils;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive status bar for a dialog window: the window is drawn under a transparent status bar
 * and the title bar is pushed down by the status bar height. Settings apply on init().
 */
public class ImageLoader {

    private final Window window;
    private View titleBar;
    private boolean darkFont;
    private boolean fitsSystemWindows;

    private ImageLoader(Window window) {
        this.window = window;
    }

    public static ImageLoader with(Dialog dialog) {
        return new ImageLoader(dialog.getWindow());
    }

    public ImageLoader titleBar(View titleBar) {
        this.titleBar = titleBar;
        return this;
    }

    /**
     * Dark status bar icons (Android 6+), for light title bars.
     */
    public ImageLoader statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public ImageLoader fitsSystemWindows(boolean fitsSystemWindows) {
        this.fitsSystemWindows = fitsSystemWindows;
        return this;
    }

    public void init() {
        // Nothing happens for a dialog without a window or below Android 5, where
        // setStatusBarColor is not available.
        if (window == null || Build.VERSION.SDK_INT < 21) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (darkFont && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        // The window is laid out fullscreen; with fitsSystemWindows true the content gets
        // system-bar padding and sits below the status bar again.
        View content = window.findViewById(android.R.id.content);
        if (content != null) {
            content.setFitsSystemWindows(fitsSystemWindows);
        }
        if (titleBar != null) {
            int statusBarHeight = WindowAlphaUtils.getStatusBarHeight(window.getContext());
            ViewGroup.LayoutParams params = titleBar.getLayoutParams();
            // Only a fixed height in pixels is raised, since wrap_content and match_parent are
            // negative constants; e.g. height 144 and status bar 72 give height 216 plus 72 more
            // top padding, leaving 144 for the bar's content.
            if (params != null && params.height > 0) {
                params.height += statusBarHeight;
                titleBar.setLayoutParams(params);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }
}
