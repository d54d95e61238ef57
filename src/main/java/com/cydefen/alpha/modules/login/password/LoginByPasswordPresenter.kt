/*
 * Checks phone and password for emptiness, then sends them to the data model's password login. The
 * reply is saved to preferences before the view is told of success. API errors and other failures
 * both go to the view's showError.
 */
package com.cydefen.alpha.modules.login.password

import com.cydefen.alpha.base.BasePresenter
import com.cydefen.alpha.data.DataManager
import com.cydefen.alpha.util.getIsEmptyCheck
import com.cydefen.basecore.utils.PrefsUtils
import com.cydefen.basecore.utils.exception.ApiException
import com.cydefen.basecore.utils.rx.ResponseSubscriber
import com.cydefen.basecore.utils.rx.RxTransformers
import com.cydefen.entity.User
import com.cydefen.entity.response.Response
import javax.inject.Inject

class LoginByPasswordPresenter @Inject constructor(dataManager: DataManager) :
        BasePresenter<LoginByPasswordContract.View>(dataManager),LoginByPasswordContract.Presenter {

    override fun login(phone:String,password:String) {
        // The password is checked only when this check returns false for the phone, and the
        // request is sent only when both return false.
        if(!getIsEmptyCheck().invoke(view,phone,"请输入手机号")){

            if (!getIsEmptyCheck().invoke(view,password,"请输入密码")){
                model.loginByPassword(phone, password)
                        .compose(RxTransformers.applySchedulers(view))
                        .subscribe(object : ResponseSubscriber<Response<User>>() {
                            override fun _onNext(response: Response<User>?) {
                                // The user data is saved before loginSuccessful, because the
                                // fragment may finish its activity in that call.
                                PrefsUtils.saveUserInfo(response?.data)
                                view.loginSuccessful()
                            }

                            override fun _onApiError(exception: ApiException?) {
                                // ApiException failures show their errMsg, and all other errors
                                // show the throwable's message.
                                view.showError(exception?.errMsg)
                            }

                            override fun _onError(e: Throwable?) {
                                view.showError(e?.message)
                            }
                        })
            }
        }
    }

}
