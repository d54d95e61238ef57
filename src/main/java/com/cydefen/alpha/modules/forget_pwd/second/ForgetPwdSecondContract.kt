package com.cydefen.alpha.modules.forget_pwd.second

import android.os.Bundle
import com.basecore.base.BaseMarker
import com.basecore.base.LifecycleView

public interface ForgetPwdSecondContract {
    /**
     * The presenter calls modifySuccessful after a reset response arrives.
     */
    interface View2 : LifecycleView{
        fun modifySuccessful()
    }
    interface Presenter : BaseMarker {
        /**
         * Both passwords are raw field text.
         */
        fun handleForgetPwd(password: String, passwordAgain: String, arguments: Bundle?)
    }
}
