package app.miri

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/** Watches the voice session's events and state together. */
class StateWatcher(private val owner: VoiceTaskCoordinator) {
    /** Collects both streams of the voice session as one. */
    suspend fun watch() {
        // Runs until both flows complete or the caller is cancelled.
        merge(
            owner.graph.voiceSession.channel.map {
                // Each event is stamped with the time it was received.
                VoiceAction.MarkVoiceStillActive(System.currentTimeMillis())
            },
            owner.graph.voiceSession.stateFlow.map { state ->
                (state as? SessionError)?.userIsMe?.let {
                    // Only SessionError states with a known userIsMe give an action: true for the
                    // user, false for the bot.
                    if (it) VoiceAction.MarkUserAsSpeaker else VoiceAction.MarkBotAsSpeaker
                }
            }.filterNotNull(),
        ).collect()
    }
}
