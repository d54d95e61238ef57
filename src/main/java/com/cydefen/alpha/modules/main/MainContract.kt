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

    /**
     * The five radios of activity_main (MainBinding); each opens the tab whose radio id it carries.
     */
    interface View2 : View {
        fun onRadioOneClick() = toHomePage()        // rb_news
        fun onRadioTwoClick() = toTradePage()       // rb_trade
        fun onRadioThreeClick() = toRedPacketPage() // iv_red_packet
        fun onRadioFourClick() = toMineFieldPage()  // rb_mine_field
        fun onRadioFiveClick() = toWalletPage()     // rb_wallet
    }

    interface Presenter : IBasePresenter {

        fun getAppVersion()

    }

}
