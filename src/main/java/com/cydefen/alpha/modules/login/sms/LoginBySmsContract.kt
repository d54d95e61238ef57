/*
 * Pairs a presenter that takes a phone number, or a phone number and a code, with a view that
 * receives the outcomes.
 */
package com.cydefen.alpha.modules.login.sms

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface LoginBySmsContract {
    interface Presenter : IBasePresenter {
         fun sendEnter(phone: String)

        fun login(phone: String, verifyCode : String)
    }

    interface View :  IBaseView {
        fun login()
        fun loginSuccessful()
        fun sendVerifyCodeSuccessful()
    }

}
