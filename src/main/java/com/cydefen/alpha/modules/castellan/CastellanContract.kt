/*
 * Defines castellan contracts that add nothing to the base interfaces.
 */
package com.cydefen.alpha.modules.castellan

import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface CastellanContract {
    interface View:IBaseView

    interface Presenter:IBasePresenter

}
