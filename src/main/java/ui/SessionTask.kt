/*
 * Work posted to the voice session host when the screen comes and goes. Kind 1 tells it whether
 * the screen is visible: the wake word is checked again, since it pauses while Miri's own screen
 * is open and may listen again once it closes.
 */
package ui

import agent.WakeWordControl

class SessionTask(private val kind: Int, private val host: app.agent.PhoneSession, private val visible: Boolean) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                (host.runtime as app.tasks.AgentRuntime).isMiriScreenOpen.value = visible
                WakeWordControl.start(host.runtime.application)
            }
        }
    }
}
