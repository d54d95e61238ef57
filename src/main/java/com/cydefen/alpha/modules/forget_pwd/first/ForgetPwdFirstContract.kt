/*
 * Contract between the first forgot-password step's view and presenter. It has two presenter
 * calls, each taking a phone number, and three view callbacks.
 */
package com.cydefen.alpha.modules.forget_pwd.first

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface ForgetPwdFirstContract {
    interface View : IBaseView {
        fun sendVerifyCodeSuccessful()
        fun toNextPage()
        /**
         * token is null when the server sent no data.
         */
        fun validateSuccessful(phone: String, verifyCode: String, token: String?)
    }

    interface Presenter : IBasePresenter {
        fun getVerifyCode(phone: String)
        fun validForgetPwd(phone: String, verifyCode: String)
    }
}
