/*
 * Reacts to a UI error while a voice mode is set. After a 450 ms pause it acts according to the
 * mode, then reports the voice as handled.
 */
package app.ui

import app.voice.DictationState
import kotlinx.coroutines.delay

class StateDispatchJob(
    private val store: ChatUiState,
    private val enabled: Boolean,
    private val flow: y0.C0_2?,
    private val lock: DictationState,
    private val callback: () -> Unit,
    private val holder: ChatViewModel,
    private val cleanup: e0.o_2,
) {
    suspend fun run() {
        val source: app.voice.VoiceMode? = store.voiceState
        if (source == null) return
        // Goes on only when enabled is false and an error is present; with enabled false and a
        // null error it returns at once.
        if (enabled || store.uiError == null) return
        delay(450)
        when (source) {
            app.voice.VoiceMode.CONFIRM -> Unit
            app.voice.VoiceMode.LOCAL -> {
                if (!lock.isActive()) {
                    callback()
                }
            }
            app.voice.VoiceMode.OPENAI -> {
                // The flow's b() runs only if cleanup.b() returned without throwing.
                if (runCatching { cleanup.b() }.isSuccess) {
                    if (flow != null) {
                        (flow as y0.f0_2).b()
                    }
                }
            }
        }
        // Reached after each of the three modes, including CONFIRM, which does nothing else.
        holder.onVoiceHandled()
    }
}
