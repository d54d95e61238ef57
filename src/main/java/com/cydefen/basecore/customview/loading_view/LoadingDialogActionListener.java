package com.cydefen.basecore.customview.loading_view;

/**
 * A view that can show and close a loading dialog while work runs.
 */
public interface LoadingDialogActionListener {

    void showLoadingDialog();

    void dismissLoadingDialog();
}
