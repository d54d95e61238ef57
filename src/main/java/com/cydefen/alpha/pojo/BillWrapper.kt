package com.cydefen.alpha.pojo

/**
 * Reply of querySotDetail: the current sot and one page of its bill.
 */
class BillWrapper {
    var sot: Double = 0.0
    var list: List<Bill>? = null
}
