package app.miri

import input.VoiceEventHandler

/**
 * Hands every event of the live call's transcript to a [VoiceEventHandler] for [judge].
 */
internal class ScheduleCheck(
    private val judge: VoiceJudge,
) {
    /**
     * Suspends while events are collected. Each invoke gets its own VoiceEventHandler.
     */
    suspend operator fun invoke() {
        (judge.graph as app.tasks.AgentRuntime).voiceController.transcriptEvents.collect(
            VoiceEventHandler(judge, 5)
        )
    }
}
