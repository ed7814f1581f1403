/*
 * Sends a WhatsApp message after clearing the prompt listener and requiring an unlocked device;
 * when no accessibility service is connected it reports the failed action with a settings hint and
 * aborts by throwing. True once WhatsApp's Send was tapped.
 */
package app.voice

import accessibility.ConnectionState
import app.tasks.ProviderSwitch
import app.talvalix.text.PromptHost
import app.util.AppHelpers
import dev.dalmedor.app.AgentApplication

class WhatsAppSenderJob(
    private val listener: PromptHost,
    private val providerManager: AgentApplication,
    private val actionReviewer: ProviderSwitch
) {

    suspend fun run(phone: String, message: String, photo: java.io.File?): Boolean {
        AppHelpers.clearListener(listener)
        MiriActionRunner.requireUnlocked(providerManager, "sending in WhatsApp")
        if (ConnectionState.instance.service.value == null) {
            MiriActionRunner.failAction(actionReviewer, "Turn on Miri's main Accessibility permission in Android settings")
            throw NullPointerException()
        }
        return sendInWhatsApp(providerManager, phone, message, photo)
    }
}
