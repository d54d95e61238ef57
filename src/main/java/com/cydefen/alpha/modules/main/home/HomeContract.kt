/*
 * Contract between the home tab's screen and its presenter. Calling showHome should end in
 * loadHomeData carrying the page model plus banner and notice strings.
 */
package com.cydefen.alpha.modules.main.home

import com.cydefen.alpha.pojo.Home
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

import java.util.ArrayList

interface HomeContract {

    interface View : IBaseView {

        fun toMyQrcodePage()

        fun toMarketPage()

        fun loadHomeData(data: Home?, banners: ArrayList<String>, notices: ArrayList<String>)

    }

    /**
     * What fragment_home's click targets call (FragmentHomeBinding's presenter variable).
     */
    interface View2 : View

    interface Presenter : IBasePresenter {

        fun showHome()

    }

}
