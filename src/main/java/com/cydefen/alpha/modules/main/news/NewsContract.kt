/*
 * Defines the banner exchange for the news screen: the presenter's showRedbanner fetches banners,
 * and the view receives them through loadBanners.
 */
package com.cydefen.alpha.modules.main.news

import com.cydefen.alpha.pojo.AppBanner
import com.basecore.base.IBasePresenter
import com.basecore.base.IBaseView

interface NewsContract {
    interface View : IBaseView {
        fun loadBanners(data: List<AppBanner>?)
    }
    interface Presenter : IBasePresenter {
        fun showRedbanner()
    }
}
