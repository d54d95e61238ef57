package com.cydefen.alpha.pojo

/**
 * Reply of queryRedpack: the red packets within distance (metres) of the user.
 */
class RedPacketWrapper {
    var distance: Double = 0.0
    var afr: Double = 0.0
    var nowmoney: Double = 0.0
    var list: List<RedPacket> = emptyList()
}
