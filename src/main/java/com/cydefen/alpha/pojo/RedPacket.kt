package com.cydefen.alpha.pojo

/**
 * A red packet, as a map marker (queryRedpack), a news item (queryInformation) or in detail
 * (getRedpackDetail). img and sizes are comma lists; img ends with a comma.
 */
class RedPacket {
    var id: Int = 0
    var latval: String = ""
    var lonval: String = ""
    var nickname: String = ""
    var headurl: String = ""
    var content: String = ""
    var address: String = ""
    var receivedmoney: Double = 0.0
    var thumbs: Int = 0
    var commentnum: Int = 0
    var timestr: String = ""
    var img: String = ""
    var sizes: String = ""
    var videourl: String = ""
    var coverimg: String = ""
    /** who drew it */
    var redDtos: List<Participant>? = null
}
