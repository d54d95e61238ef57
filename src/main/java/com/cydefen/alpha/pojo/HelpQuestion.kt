/*
 * One entry of Help.helplist: a question title with its content.
 */
package com.cydefen.alpha.pojo

class HelpQuestion {
    var title: String = ""
    var content: String = ""
}
