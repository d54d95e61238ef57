package com.cydefen.alpha.base;

import com.basecore.base.IBaseView;

/**
 * A view that uploads a file through BasePresenter.uploadFile and is told the result.
 */
public interface UploadView extends IBaseView {

    void uploadSuccessful(String url);

    void dismissUploadDialog();
}
