package com.cydefen.alpha.pojo

/**
 * A notice or article: a title and its html content.
 */
class NewsNotice {
    var title: String = ""
    var content: String = ""
}
