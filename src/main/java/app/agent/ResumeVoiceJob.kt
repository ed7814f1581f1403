package app.agent

import app.agent2.PlaybackState2
import app.agent2.VoiceState
import kotlin.coroutines.Continuation

/**
 * Resumes a paused voice conversation (the voice session as FocusAction reads it, a ChannelHolder):
 * the microphone is opened again and the session goes back to listening. A session that is no
 * longer paused is left alone.
 */
class ResumeVoiceJob(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val voice = viewModel.appContainer.voiceSession
        val state = voice.state.value as VoiceState
        if (state.phase != PlaybackState2.PAUSED) return
        voice.setMuted(false)
    }
}
