/*
 * Prepares a WhatsApp reply: clears the prompt listener, requires the device to be unlocked, and
 * fails the action with a settings hint when the accessibility connection state holds no value.
 */
package app.voice

import accessibility.ConnectionState
import app.talvalix.text.PromptHost
import app.tasks.ProviderSwitch
import dev.dalmedor.app.AgentApplication

class WhatsAppReplyTask(private val notifier: PromptHost, private val app: AgentApplication, private val store: ProviderSwitch) {

    suspend fun run() {
        notifier.clearListener()
        MiriActionRunner.requireUnlocked(app, "WhatsApp")
        if (ConnectionState.stateFlowView.stateFlow.value == null) {
            MiriActionRunner.failAction(
                store,
                "Turn on Miri's main Accessibility permission in Android settings"
            )
        }
    }
}
