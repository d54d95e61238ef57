package com.cydefen.alpha.pojo

/**
 * A withdrawal account (findPaymentByCid), as saved by insertPaymentInfo. type is a
 * Constant.PayType value; defaultflag is 1 for the default account, -1 otherwise.
 */
class Account {
    var id: Int = 0
    var type: Int = 0
    var realname: String = ""
    var account: String = ""
    var bankcode: String = ""
    var name: String = ""
    var address: String = ""
    var defaultflag: Int = 0
}
