package app.miri

/**
 * Hands every voice session state to a [StateWatcher2] for [owner].
 */
internal class ObserveState(
    private val owner: VoiceTaskCoordinator,
) {
    /**
     * Suspends while states are collected. Each invoke gets its own StateWatcher2.
     */
    suspend operator fun invoke() {
        owner.graph.voiceSession.state.collect(
            StateWatcher2(owner, 0)
        )
    }
}
