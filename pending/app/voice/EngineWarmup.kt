package app.voice

/** Waits for the engine's warmup to complete. */
class EngineWarmup(private val engine: VoiceEngine) {

	suspend fun run() {
		// Suspends without blocking the thread until warmup completes.
		engine.warmup.await()
	}

}
