package com.cydefen.alpha.pojo

/**
 * A message of queryMymsgList. readflag is -1 while unread, 1 once read.
 */
class Message {
    var id: Int = 0
    var title: String = ""
    var content: String = ""
    var createtime: Long = 0
    var readflag: Int = 0
}
