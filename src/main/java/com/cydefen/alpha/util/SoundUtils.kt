package com.cydefen.alpha.util

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool

/**
 * Short sound effects from res/raw, played by name, e.g. play("coin") plays res/raw/coin.
 * A sound is loaded on its first play and plays as soon as it is loaded.
 */
object SoundUtils {

    private var soundPool: SoundPool? = null
    private var appContext: Context? = null
    private val soundIds = HashMap<String, Int>()
    private val loaded = HashSet<Int>()
    private val waiting = HashSet<Int>()

    fun init(context: Context?) {
        if (context == null || soundPool != null) return
        appContext = context.applicationContext
        @Suppress("DEPRECATION")
        val pool = SoundPool(4, AudioManager.STREAM_MUSIC, 0)
        pool.setOnLoadCompleteListener { p, sampleId, status ->
            if (status == 0) {
                loaded.add(sampleId)
                if (waiting.remove(sampleId)) p.play(sampleId, 1f, 1f, 1, 0, 1f)
            }
        }
        soundPool = pool
    }

    /**
     * Does nothing before init or when res/raw has no sound of that name.
     */
    fun play(name: String) {
        val pool = soundPool ?: return
        val context = appContext ?: return
        var id = soundIds[name]
        if (id == null) {
            val resId = context.resources.getIdentifier(name, "raw", context.packageName)
            if (resId == 0) return
            id = pool.load(context, resId, 1)
            soundIds[name] = id
        }
        if (loaded.contains(id)) {
            pool.play(id, 1f, 1f, 1, 0, 1f)
        } else {
            waiting.add(id)
        }
    }
}
