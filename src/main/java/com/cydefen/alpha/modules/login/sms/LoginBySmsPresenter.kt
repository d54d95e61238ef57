/*
 * Checks the phone number, and for login also the code, then runs the DataManager request with the
 * schedulers RxTransformers applies for the view. Each response reaches one of three callbacks.
 * Success notifies the view, while API errors and other failures both end in showError with the
 * exception's message.
 */
package com.cydefen.alpha.modules.login.sms

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.util.isEmptyCheck
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.User
import com.cydefen.entity.response.Response
import javax.inject.Inject

class LoginBySmsPresenter @Inject constructor(dataManager: DataManager) : BasePresenter<LoginBySmsContract.View>(dataManager), LoginBySmsContract.Presenter {

    override fun sendEnter(phone: String) {
        // The request starts only when isEmptyCheck returns false for the phone text; the view and
        // a prompt string are passed along with it.
        if (!isEmptyCheck(mMvpView, phone, "请输入手机号")){
            model.sendEnterCode(phone).compose(RxTransformers.applySchedulers(mMvpView))
                    .subscribe(object : ResponseSubscriber<Response<Any>>() {
                        override fun onSuccess(response: Response<Any>?) {
                            mMvpView.sendVerifyCodeSuccessful()
                        }

                        override fun onApiError(exception: ApiException?) {
                            // A null exception passes null to showError.
                            mMvpView.showError(exception?.errMsg)
                        }

                        override fun onFailure(e: Throwable?) {
                            mMvpView.showError(e?.message)
                        }
                    })
        }

    }


    override fun login(phone: String, verifyCode: String) {
        // Because && short-circuits, isEmptyCheck runs on the code only after the phone has
        // passed.
        if (!isEmptyCheck(mMvpView, phone, "请输入手机号") && !isEmptyCheck(mMvpView, verifyCode, "请输入验证码")){
            model.loginBySms(phone, verifyCode).compose(RxTransformers.applySchedulers(mMvpView))
                    .subscribe(object : ResponseSubscriber<Response<User>>() {
                        override fun onSuccess(response: Response<User>?) {
                            // User data is saved before loginSuccessful finishes the activity; a
                            // null response passes null.
                            PrefsUtils.saveUserInfo(response?.data)
                            mMvpView.loginSuccessful()
                        }

                        override fun onApiError(exception: ApiException?) {
                            mMvpView.showError(exception?.errMsg)
                        }

                        override fun onFailure(e: Throwable?) {
                            mMvpView.showError(e?.message)
                        }
                    })
        }
    }


}
