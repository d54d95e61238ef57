package com.cydefen.alpha.pojo

/**
 * A comment on a red packet (queryComment). flag tells whether the user liked it, num counts likes.
 */
class Comment {
    var id: Int = 0
    var nickname: String = ""
    var headurl: String = ""
    var remark: String = ""
    var timestr: String = ""
    var num: Int = 0
    var flag: Boolean = false
}
