package com.cydefen.alpha.pojo

/**
 * A user who registered with the current user's invitation code.
 */
class Invitee {
    var id: Int = 0
    var nickname: String = ""
    var headurl: String = ""
    var phone: String = ""
    var createtime: Long = 0
}
