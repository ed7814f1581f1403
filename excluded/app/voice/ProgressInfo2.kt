package app.voice

import kotlinx.coroutines.sync.withLock

/** Resets the session under the state lock unless its state reports busy. */
internal class ProgressInfo2(private val session: AudioSessionOwner) {
	suspend fun run() =
		session.stateLock.withLock {
			// Busy is read under the same lock that guards the reset.
			if (!session.stateHolder.value.isBusy) session.resetSession()
		}
}
