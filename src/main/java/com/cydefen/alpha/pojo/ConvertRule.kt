package com.cydefen.alpha.pojo

/**
 * Reply of quertRule: value is the conversion ratio as text.
 */
class ConvertRule {
    var value: String = ""
}
