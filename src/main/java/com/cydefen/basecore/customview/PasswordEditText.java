/*
 * Shows a text field that starts with masked input and a trailing icon, and switches between
 * masked and visible text when a tap lifts within the right fifth of the view. Every constructor
 * loads both icons once through initView; onTouchEvent then swaps the icon and the input type
 * together, and passwordVisible records which of the two states is current.
 */
package com.cydefen.basecore.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cydefen.basecore.R;

public class PasswordEditText extends AppCompatEditText {
    private Drawable hideDrawable;
    private Drawable showDrawable;
    private boolean passwordVisible = false;

    public PasswordEditText(Context context) {
        super(context);
        initView(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Only hideDrawable gets explicit bounds here, because setCompoundDrawables draws with the
     * bounds already set. Later toggles use the IntrinsicBounds variant, which sizes either icon
     * itself.
     */
    private void initView(Context context) {
        showDrawable = context.getResources().getDrawable(R.drawable.ic_show_pwd);
        hideDrawable = context.getResources().getDrawable(R.drawable.ic_hide_pwd);
        hideDrawable.setBounds(0, 0, hideDrawable.getMinimumWidth(), hideDrawable.getMinimumHeight());
        setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setCompoundDrawables(null, null, hideDrawable, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The code acts only on ACTION_UP, so one tap toggles once. With a 500 px width the
        // threshold is 500 * 4 / 5 = 400, so a lift at x 420 toggles and a lift at x 380 does not.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // 点击右侧五分之一区域时切换密码可见状态
                if (event.getX() > getWidth() * 4 / 5) {
                    if (passwordVisible) {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, hideDrawable, null);
                        setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, showDrawable, null);
                        setInputType(InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                    passwordVisible = !passwordVisible;
                }
                break;
        }
        // Every event still goes to the base class, so a tap on the icon area moves focus and the
        // cursor like any other touch.
        return super.onTouchEvent(event);

    }
}
