package com.cydefen.alpha.pojo

/**
 * Reply of queryHelp.
 */
class Help {
    var signlist: List<HelpKey>? = null
    var helplist: List<HelpQuestion>? = null
}
