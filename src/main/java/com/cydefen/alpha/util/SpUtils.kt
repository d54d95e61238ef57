package com.cydefen.alpha.util

import com.cydefen.basecore.utils.PrefsUtils

/**
 * Writes settings into the app's preferences (the PrefsUtils file).
 */
class SpUtils private constructor() {

    fun putBoolean(key: String, value: Boolean) {
        PrefsUtils.getPrefs().edit().putBoolean(key, value).apply()
    }

    companion object {
        private val instance = SpUtils()

        @JvmStatic
        fun getInstance(): SpUtils = instance
    }
}
