/*
 * Declares the view and presenter contract for the second password-reset step, where the view
 * hears of a successful change.
 */
package com.cydefen.alpha.modules.forget_pwd.second

import android.os.Bundle
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

public interface ForgetPwdSecondContract {
    interface View2 : IBaseView{
        fun modifySuccessful()
    }
    interface Presenter : IBasePresenter {
        fun handleForgetPwd(password: String, passwordAgain: String, arguments: Bundle?)
    }
}
