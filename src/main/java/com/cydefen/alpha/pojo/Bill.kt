package com.cydefen.alpha.pojo

/**
 * One line of an account's bill (ETHdetail and the bill urls, querySotDetail).
 */
class Bill {
    var id: Int = 0
    var money: Double = 0.0
    var remark: String = ""
    var createtime: Long = 0
}
