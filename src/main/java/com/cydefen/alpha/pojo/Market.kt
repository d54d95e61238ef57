package com.cydefen.alpha.pojo

/**
 * A coin's market line (queryCostprice); flag true means the trend is up.
 */
class Market {
    var coin: String = ""
    var volume: String = ""
    var cost: String = ""
    var trend: String = ""
    var flag: Boolean = false
}
