/*
 * Declares the second registration step's contract: the presenter submits the verification code,
 * and the view handles the result.
 */
package com.cydefen.alpha.modules.register.second

import android.os.Bundle
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface RegisterSecondContract{

    interface Presenter: IBasePresenter{
        fun handleRegister(verifyCode: String,arguments: Bundle?)
    }

    interface View: IBaseView{
        fun registerSuccessful()
        fun toRegister()
    }
}
