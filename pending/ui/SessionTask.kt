/*
 * Work posted to the voice session host when the screen comes and goes. Kind 1 tells it whether
 * the screen is visible: the wake word is checked again, since it pauses while Miri's own screen
 * is open and may listen again once it closes.
 */
package ui

import agent.WakeWordControl
import dev.dalmedor.app.SessionHost

class SessionTask(private val kind: Int, private val host: SessionHost, private val visible: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                host.runtime.isMiriScreenOpen.value = visible
                WakeWordControl.start(host.runtime.application)
            }
        }
    }
}
