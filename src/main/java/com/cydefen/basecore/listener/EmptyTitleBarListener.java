package com.cydefen.basecore.listener;

import android.view.View;

import com.cydefen.basecore.customview.TitleBar;

/**
 * TitleBar listener that ignores both clicks; override only the side you need.
 */
public class EmptyTitleBarListener implements TitleBar.TitleBarListener {

    @Override
    public void onLeftClick(View view) {
    }

    @Override
    public void onRightClick(View view) {
    }
}
