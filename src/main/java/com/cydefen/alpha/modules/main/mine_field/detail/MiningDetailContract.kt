/*
 * Pairs a presenter that asks for one miner's details by mid with a view that receives the
 * possibly null result.
 */
package com.cydefen.alpha.modules.main.mine_field.detail

import com.cydefen.alpha.pojo.Miner
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface MiningDetailContract {

    interface Presenter : IBasePresenter {
        fun getMinerDetail(mid: Int)
    }

    interface View : IBaseView {
        fun loadMinerDetail(data : Miner?)
    }
}
