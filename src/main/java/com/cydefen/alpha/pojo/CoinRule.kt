package com.cydefen.alpha.pojo

/**
 * A coin's price line on the home page; sign true means the price went up.
 */
class CoinRule {
    var sign: Boolean = false
    var describe: String = ""
    var money: Double = 0.0
    var symbolTrend: String = ""
}
