package com.cydefen.alpha.pojo

/**
 * Reply of showPurse: the balances in pure and their CNY values.
 */
class Wallet {
    var pure: Pure? = null
    var ethCNY: Double = 0.0
    var botCNY: Double = 0.0
    var sotCNY: Double = 0.0
    var totalCNY: Double = 0.0

    class Pure {
        var ethcoin: Double = 0.0
        var ethfrozen: Double = 0.0
        var syscoin: Double = 0.0
        var sysfrozen: Double = 0.0
        var sot: Double = 0.0
    }
}
