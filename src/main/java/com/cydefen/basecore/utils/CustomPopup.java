/*
 * Builds a PopupWindow in one step from values collected by its Builder, inflating the chosen
 * layout as the window's content. The Builder keeps Java defaults for anything not set, so width
 * and height stay 0 unless set. build inflates layoutRes, so that has to be set before it is
 * called.
 */
package com.cydefen.basecore.utils;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A PopupWindow whose content is inflated from a layout resource. Views of that layout are found
 * with findViewById and get click handlers through bindClickHandler; the caller shows it with the
 * PopupWindow show methods.
 */
public class CustomPopup extends PopupWindow {

    private CustomPopup(Builder builder) {
        // Inflating with a null parent drops the root view's layout params, so the window size
        // comes only from the builder's width and height, e.g.
        // ViewGroup.LayoutParams.WRAP_CONTENT.
        super(LayoutInflater.from(builder.activity).inflate(builder.layoutRes, null),
                builder.width, builder.height, builder.focusable);
        setOutsideTouchable(builder.outsideTouchable);
        setAnimationStyle(builder.animationStyle);
    }

    public View findViewById(int id) {
        return getContentView().findViewById(id);
    }

    /**
     * The id must exist in the inflated layout; otherwise findViewById returns null and this call
     * throws a NullPointerException.
     */
    public void bindClickHandler(int id, final ViewClickListener listener) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the clicked view on, so one listener can serve several ids by checking
                // v.getId().
                listener.onViewClick(v);
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private int animationStyle;
        private boolean focusable;
        private boolean outsideTouchable;
        private int width;
        private int height;
        private int layoutRes;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public CustomPopup build() {
            return new CustomPopup(this);
        }
    }
}
