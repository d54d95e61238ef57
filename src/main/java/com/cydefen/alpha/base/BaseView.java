/*
 * View contract that adds toast display and hiding the loading animation to IBaseView.
 */
package com.cydefen.alpha.base;

import com.basecore.base.IBaseView;

public interface BaseView extends IBaseView {
    /**
     * 展示toast
     */
    void showToast(String content);


    /**
     *  隐藏框架加载动画
     */
    public void hideLoading();

}
