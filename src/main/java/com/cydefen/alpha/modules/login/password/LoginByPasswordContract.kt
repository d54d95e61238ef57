/*
 * Pairs a password-login presenter, given phone then password, with a view that triggers login and
 * handles success.
 */
package com.cydefen.alpha.modules.login.password

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface LoginByPasswordContract {

    interface Presenter : IBasePresenter{
        fun login(toString:String,toString1:String)
    }

    interface View: IBaseView{
        fun login()
        fun loginSuccessful()
    }
}
