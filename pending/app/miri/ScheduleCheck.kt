package app.miri

/**
 * Hands every event of the runtime's interaction to a [VoiceEventHandler] for [judge].
 */
internal class ScheduleCheck(
    private val judge: VoiceJudge,
) {
    /**
     * Suspends while events are collected. Each invoke gets its own VoiceEventHandler.
     */
    suspend operator fun invoke() {
        judge.graph.interaction.events.collect(
            VoiceEventHandler(judge, 5)
        )
    }
}
