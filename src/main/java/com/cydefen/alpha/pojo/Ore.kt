package com.cydefen.alpha.pojo

/**
 * An ore on the mine field, collected by handleArf.
 */
class Ore {
    var id: Int = 0
    var money: Double = 0.0
}
