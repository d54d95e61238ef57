/*
 * Checks that an image was chosen, then uploads it with the saved user id and the type, runs the
 * request through RxTransformers with the view, and sends every outcome back to the view.
 */
package com.cydefen.alpha.modules.auth

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.entity.response.Response
import java.io.File
import javax.inject.Inject

class AuthPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<AuthContract.View>(dataManager), AuthContract.Presenter {
    override fun authIdentity(type: Int, file: File?) {
        // Without a file no request is made; the view gets only an error message.
        if (file == null) {
            getView().showError("请选择身份证正面照或护照正面照")
            return
        }
        model.uploadFile(PrefsUtils.getUserId(), type, file)
                .compose(RxTransformers.applyIOThread(getView()))
                .subscribe(object : ResponseSubscriber<Response<Any>>() {
                    override fun onSuccess(t: Response<Any>?) {
                        // The response's desc is shown through showError before authSuccessful
                        // closes the screen.
                        getView().showError(t?.desc)
                        getView().authSuccessful()
                    }

                    // onError shows an ApiException's errMsg and onFailure shows any other
                    // Throwable's message; both only report the problem and leave the screen open.
                    override fun onError(ex: ApiException?) {
                        getView().showError(ex?.errMsg)
                    }

                    override fun onFailure(e: Throwable?) {
                        getView().showError(e?.message)
                    }

                })
    }
}
