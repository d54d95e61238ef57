/*
 * Contract between the mall screen and its presenter: the presenter fetches a page by number, and
 * the view receives the miners and stops its indicators.
 */
package com.cydefen.alpha.modules.mall

import com.cydefen.alpha.pojo.Miner
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface MallContract {
    interface View: IBaseView {

        fun loadMiners(data:List<Miner>?)

        fun dimissLoadingMore()
    }

    interface Presenter: IBasePresenter {
        fun showMiners(page:Int)
    }
}
