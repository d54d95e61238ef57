package com.cydefen.alpha.pojo

/**
 * One draw of a red packet (RedPacket.redDtos).
 */
class Participant {
    var nickname: String = ""
    var headurl: String = ""
    var money: Double = 0.0
    var timestr: String = ""
}
