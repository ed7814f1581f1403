package app.voice

import android.content.Context

/** Starts the "Hey Miri" wake-word service, as voice standby and drive mode ask for it. */
object WakeWordLauncher {
    @JvmStatic
    fun start(context: Context): Boolean = WakeWordController.startWakeWordService(context)
}
