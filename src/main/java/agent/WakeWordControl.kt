/*
 * Starts the "Hey Miri" wake word after the user changed its mode, when the mode, drive state,
 * sign-in and microphone grant allow it (WakeWordController decides).
 */
package agent

import android.content.Context
import app.voice.WakeWordController

object WakeWordControl {
    @JvmStatic
    fun start(context: Context) = WakeWordController.startWakeWordIfNeeded(context)
}
