/*
 * Drives the two network calls of the first reset step for ForgetPwdFirstContract.View. Each
 * method checks its inputs with isEmptyCheck, calls the DataManager-backed model, applies
 * RxTransformers.applySchedulers with the current view, and sends the outcome back to the view.
 * Success goes to a view callback. API failures and other throwables both go to showError, and a
 * null message is dropped without showing anything.
 */
package com.cydefen.alpha.modules.forget_pwd.first

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.util.isEmptyCheck
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.response.Response
import javax.inject.Inject

class ForgetPwdFirstPresenter @Inject constructor(dataManager: DataManager): BasePresenter<ForgetPwdFirstContract.View>(dataManager),
        ForgetPwdFirstContract.Presenter {

    override fun getVerifyCode(phone: String) {
        // The request is sent only when isEmptyCheck returns false for the phone.
        if (!isEmptyCheck(requireView(), phone, "请输入手机号")) {
            model.sendForgetPasswordCode(phone)
                    .compose(RxTransformers.applySchedulers(requireView()))
                    .subscribe(object : ResponseSubscriber<Response<Any>>() {
                        override fun onSucceed(entity: Response<Any>?) {
                            // The response body is ignored; only success matters here.
                            requireView().sendVerifyCodeSuccessful()
                        }

                        override fun onFail(error: ApiException?) {
                            // An ApiException with a null errMsg, or a null error, shows nothing.
                            error?.errMsg?.let {
                                requireView().showError(it)
                            }
                        }

                        // Covers throwables that are not ApiException failures; a null message
                        // shows nothing.
                        override fun onException(throwable: Throwable?) {
                            throwable?.message?.let {
                                requireView().showError(it)
                            }
                        }
                    })
        }
    }
    override fun validForgetPwd(phone: String, verifyCode: String) {
        // Because of &&, verifyCode is checked only after the phone check returns false.
        if (!isEmptyCheck(requireView(), phone, "请输入手机号") && !isEmptyCheck(requireView(), verifyCode, "请输入验证码")) {
            model.validateForgetCode(phone, verifyCode)
                    .compose(RxTransformers.applySchedulers(requireView()))
                    .subscribe(object : ResponseSubscriber<Response<String>>() {
                        override fun onSucceed(entity: Response<String>?) {
                            // The phone and code are the caller's arguments, not values from the
                            // response. The token is entity.data, or null when the entity or its
                            // data is null.
                            requireView().validateSuccessful(phone, verifyCode, entity?.data)
                        }

                        override fun onFail(error: ApiException?) {
                            error?.errMsg?.let {
                                requireView().showError(it)
                            }
                        }

                        override fun onException(throwable: Throwable?) {
                            throwable?.message?.let {
                                requireView().showError(it)
                            }
                        }
                    })
        }
    }

}
