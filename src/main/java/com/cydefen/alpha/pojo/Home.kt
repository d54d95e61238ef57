/*
 * Each list stays null unless the reply sets it.
 */
package com.cydefen.alpha.pojo

/**
 * Reply of showHome.
 */
class Home {
    var appbanners: List<AppBanner>? = null
    var newsnotice: List<NewsNotice>? = null
    var newsarticle: List<NewsNotice>? = null
    var coinRule: List<CoinRule>? = null
}
