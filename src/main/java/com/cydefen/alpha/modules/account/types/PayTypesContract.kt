/*
 * Defines the pay-types screen roles, where the view reacts to a chosen account type.
 */
package com.cydefen.alpha.modules.account.types

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface PayTypesContract {

    interface View : IBaseView {
        fun addAccount(type:Int)

    }

    interface Presenter : IBasePresenter {

    }

}
