package com.cydefen.alpha.model

/**
 * Posted on the RxBus by DownService when a download ends; message is the apk path.
 */
class StatusResult(val success: Boolean, val message: String)
