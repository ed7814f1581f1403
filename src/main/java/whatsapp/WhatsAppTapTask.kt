/*
 * Runs a WhatsApp action that was held for want of the overlay permission, once the user taps its
 * notification (WHATSAPP_TAP): the held tap is taken from the store and run by tapActionRunner.
 */
package whatsapp

import agent.phone.task.WhatsAppController
import agent.phone.task.tapActionRunner
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class WhatsAppTapTask(
    private val link: WhatsAppController,
    private val tapId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tapActionRunner(link, tapId)
    }
}
