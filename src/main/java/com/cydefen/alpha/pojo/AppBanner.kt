/*
 * One banner entry of the Home and Mining replies.
 */
package com.cydefen.alpha.pojo

class AppBanner {
    var icon: String = ""
}
