/*
 * Timing trace of a voice start: the trigger that began it and each stage it reaches (screen,
 * visible, ...), logged with the milliseconds since the trigger.
 */
package voice

import android.os.SystemClock
import android.util.Log

object VoiceTrace {
    @Volatile private var startedAt = 0L
    @Volatile private var trigger: String? = null

    @JvmStatic
    fun trigger(name: String) {
        trigger = name
        startedAt = SystemClock.elapsedRealtime()
        Log.i("MiriVoiceTrace", "trigger $name")
    }

    @JvmStatic
    fun stage(name: String) {
        val t = trigger ?: return
        Log.i("MiriVoiceTrace", "$t: $name +" + (SystemClock.elapsedRealtime() - startedAt) + " ms")
    }

    /** A stage reached, under the name the session controller uses. */
    @JvmStatic
    fun mark(name: String) = stage(name)
}
