/*
 * Uploads a new avatar file for the stored user id and reports the result to the personal-data
 * view. The loading dialog is shown before the request. Each of the three callbacks dismisses it
 * first, so it closes on success, on an API failure and on any other error. On success the
 * response data is cast to String and passed on as the new avatar URL. Failures are sent to
 * showError.
 */
package com.cydefen.alpha.modules.user.data

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import java.io.File
import javax.inject.Inject

class PersonalDataPresenter @Inject constructor(dataManager : DataManager):
        BasePresenter<PersonalDataContract.View>(dataManager), PersonalDataContract.Presenter{

    override fun uploadUserHead(file: File){
        getView().showLoadingDialog()

        model.uploadAvatar(PrefsUtils.getUserId(), file)
                .compose(RxTransformers.bindLifecycle(getView()))
                .subscribe(object : ResponseSubscriber<Response<Any>>(){
                    override fun onSuccess(response: Response<Any>?) {
                        getView().dismissLoadingDialog()
                        // The response's data field becomes the url argument of uploadSuccessful.
                        getView().uploadSuccessful(response?.data as String)
                    }

                    override fun onFailure(exception: ApiException?) {
                        getView().dismissLoadingDialog()
                        getView().showError(exception?.errMsg)
                    }

                    override fun onError(throwable: Throwable?) {
                        getView().dismissLoadingDialog()
                        getView().showError(throwable?.message)
                    }
                })
    }
}
