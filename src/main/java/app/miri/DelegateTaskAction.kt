/*
 * Passes a delegated task's outcome unchanged to the voice reply handler for delivery.
 */
package app.miri

import app.agent2.ToolResult

internal suspend fun deliverDelegateOutcome(
    delegate: VoiceReplyHandler,
    request: RunRecord,
    summary: String,
    completionId: String,
    observation: ToolResult,
) {
    // Arguments pass through in order; no value is checked or changed here.
    delegate.deliverReply(request, summary, completionId, observation)
}
