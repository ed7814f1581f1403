package app.voice

/** Waits for the engine's [VoiceEngine.restartJob] to complete. */
internal class EngineRestarter(private val engine: VoiceEngine) {
	suspend fun run() {
		// Suspends until the restart job completes and does nothing more.
		engine.restartJob.await()
	}
}
