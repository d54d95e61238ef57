package com.cydefen.alpha.pojo

/**
 * A miner on sale (showMiners) or owned (getMyMiner, getMinerDetail). Passed between screens as
 * Gson JSON, so the field names are the server's.
 */
class Miner {
    var id: Int = 0
    /** Constant.MinerType */
    var type: Int = 0
    var minername: String = ""
    var bannerimg: String = ""
    /** comma-separated image urls */
    var images: String = ""
    var price: Double = 0.0
    var qty: Int = 0
    var saleqty: Int = 0
    var dailysot: Double = 0.0
    var surplusmin: Int = 0
    var totalgsp: Double = 0.0
    var calculation: Double = 0.0
    var basejson: String = ""
    var hardwarejson: String = ""
    /** url of the detail page */
    var details: String = ""
}
