package com.cydefen.alpha.modules.main.mine_field.v2

import com.cydefen.alpha.pojo.Mining
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

import java.util.ArrayList

interface MineFieldContract {

    interface View : IBaseView {

        /**
         * notices are the titles of data.news, in order; never null.
         */
        fun loadData(data: Mining?, notices: ArrayList<String>)

        fun addMinerSuccessful()

        /**
         * The ore of oreView was collected; money is its value.
         */
        fun handleSuccessful(money: Double, oreView: android.view.View)

        fun showLoadingDialog()

        fun dismissLoadingDialog()

        fun showMinerAddDialog()

        fun toInvitationCodePage()

        fun toStarPage()

    }

    interface Presenter : IBasePresenter {

        fun showMinerHome()

        fun addMiner(password: String)

        fun handleArf(id: Int, money: Double, oreView: android.view.View)

    }

}
