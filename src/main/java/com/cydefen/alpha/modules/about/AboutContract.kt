/*
 * Defines the about screen's contract, in which the presenter fetches the agreement and hands it
 * to the view.
 */
package com.cydefen.alpha.modules.about

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface AboutContract{
    interface View: IBaseView {
        fun loadAgreement(content:String?)
    }

    interface Presenter:IBasePresenter {
        fun getAgreement()
    }
}
