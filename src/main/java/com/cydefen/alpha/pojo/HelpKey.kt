/*
 * One entry of Help.signlist: a title with its content.
 */
package com.cydefen.alpha.pojo

class HelpKey {
    var title: String = ""
    var content: String = ""
}
