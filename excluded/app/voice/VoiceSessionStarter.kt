/*
 * Runs VoiceSessionLoop in its own coroutine scope, passing the phone number as the loop's tag, so
 * run returns once the loop and its dispatch job complete.
 */
package app.voice

import kotlinx.coroutines.coroutineScope

class VoiceSessionStarter(
    private val owner: JudgeMessage,
    private val controller: ListeningMode,
    private val sessionKey: String,
    private val phoneNumber: String,
) {
    suspend fun run() {
        coroutineScope { VoiceSessionLoop(owner, controller, phoneNumber, sessionKey).run(this) }
    }
}
