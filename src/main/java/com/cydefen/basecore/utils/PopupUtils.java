/*
 * Builds CustomPopup instances with shared settings: full width, wrap-content height, focusable,
 * outside-touchable and the pop_enter_anim animation. showConfirmPopup uses the pop_comfirm
 * layout, writes the message into its content view and wires the affirm view to a ConfirmCallback,
 * then returns the popup to the caller.
 */
package com.cydefen.basecore.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydefen.basecore.R;

public class PopupUtils {


    public static CustomPopup createPopup(int layoutId, Activity activity) {
        return new CustomPopup
                .Builder(activity)
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setLayoutRes(layoutId)
                .build();
    }

    public static CustomPopup showConfirmPopup(Activity activity, String msg, final ConfirmCallback callback) {
        CustomPopup customPopup = new CustomPopup.Builder(activity)
                .setAnimationStyle(R.anim.pop_enter_anim)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setLayoutRes(R.layout.pop_comfirm)
                .build();
        // Expects pop_comfirm to contain a TextView with id content and a view with id affirm for
        // these lookups.
        TextView textView = (TextView) customPopup.findViewById(R.id.content);
        textView.setText(msg);
        customPopup.bindClickHandler(R.id.affirm, new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                callback.onConfirm();
            }
        });
        return customPopup;
    }

    public interface ConfirmCallback {
        void onConfirm();
    }

}
