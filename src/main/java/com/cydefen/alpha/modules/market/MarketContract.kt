/*
 * Pairs the market list screen with a presenter that fetches prices and pushes results or errors
 * back.
 */
package com.cydefen.alpha.modules.market

import com.cydefen.alpha.pojo.Market
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface MarketContract {
    interface View:IBaseView{

        fun loadMarkets(data:List<Market>?)

        fun dismissLoadingMore()
    }

    interface Presenter:IBasePresenter{
        fun queryCostprice()
    }
}
