package app.voice

import app.agent2.PlaybackState2
import app.agent2.VoiceState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Switches the state for [peerId] from speaking to listening once 280 ms have passed. */
internal class ListeningStateUpdater(
	private val session: AudioSessionOwner,
	private val peerId: String
) {
	suspend fun run() {
		// Wait until 280 ms have passed since the start, on the monotonic clock.
		while (true) {
			// nanoTime is monotonic, so wall-clock changes do not affect the wait. The loop
			// rechecks the time after each delay.
			val waited = (System.nanoTime() - session.startNanos) / 1_000_000
			if (waited >= 280L) break
			delay(280L - waited)
		}
		// Only a state still SPEAKING for this peer is replaced. Any other state is kept.
		session.stateFlow.update {
			if (it.threadId == peerId && it.phase == PlaybackState2.SPEAKING) VoiceState(
				PlaybackState2.LISTENING,
				session.context.getString(R.string.voice_state_listening),
				peerId
			) else it
		}
	}
}
