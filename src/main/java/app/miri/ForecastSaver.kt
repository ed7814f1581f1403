package app.miri

import kotlinx.coroutines.CoroutineScope

/** Runs the owner's announcement with the three given values. */
internal class ForecastSaver(
    private val owner: VoiceTaskCoordinator,
    private val location: String,
    private val day: String,
    private val units: String,
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine body: runs [save]. */
    override suspend fun invoke(scope: CoroutineScope) = save()

    /**
     * Suspends until the owner's announcement returns; its failures reach the caller.
     */
    suspend fun save() {
        owner.announceTaskEnded(location, day, units)
    }
}
