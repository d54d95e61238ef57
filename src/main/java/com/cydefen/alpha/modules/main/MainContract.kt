package com.cydefen.alpha.modules.main

import com.cydefen.alpha.pojo.Version
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface MainContract {

    interface View : IBaseView {

        /**
         * data may be null; the view decides what to show when no version arrives.
         */
        fun showVersionDialog(data: Version?)

        fun toHomePage()

        fun toTradePage()

        fun toWalletPage()

        fun toMineFieldPage()

        fun toRedPacketPage()

    }

    interface Presenter : IBasePresenter {

        fun getAppVersion()

    }

}
