package com.cydefen.alpha.pojo

/**
 * Reply of showMinerHome. miner is the price of one more miner, taken from sot when bought.
 */
class Mining {
    var news: List<NewsNotice>? = null
    var banners: List<AppBanner>? = null
    var list: List<Ore>? = null
    var sot: Double = 0.0
    var miner: Double = 0.0
    var num: Int = 0
    var syscoin: Double = 0.0
    var sysfrozen: Double = 0.0
    var botCNY: Double = 0.0
}
