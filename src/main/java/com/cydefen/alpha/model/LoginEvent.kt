package com.cydefen.alpha.model

/**
 * Posted on the RxBus when the user logs in (true) or out (false).
 */
class LoginEvent(val isLogin: Boolean)
