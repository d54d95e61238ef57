package com.cydefen.alpha.pojo

/**
 * One row of a miner's basejson / hardwarejson parameter list.
 */
class MinerParams {
    var name: String = ""
    var value: String = ""
}
