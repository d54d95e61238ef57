package com.cydefen.alpha.pojo

/**
 * Reply of getAppversion: num is compared with the installed versionCode.
 */
class Version {
    var num: Int = 0
    var androidurl: String = ""
}
