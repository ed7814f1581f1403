package app.miri

import app.agent2.ToolResult

/**
 * All arguments are passed unchanged to deliverReply.
 */
suspend fun deliverDelegateOutcome(
    delegate: VoiceReplyHandler,
    request: RunRecord,
    summary: String,
    completionId: String,
    observation: ToolResult,
) {
    deliverReply(delegate, request, summary, completionId, observation)
}
