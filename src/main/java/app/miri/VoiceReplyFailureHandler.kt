package app.miri

import android.os.SystemClock
import android.util.Log
import app.replies.delegationCompletionIds

/**
 * Tells the user by voice that a delegated task failed. A leading `[CODE]` tag
 * is stripped from the reason, which is then cut to 200 characters; a blank
 * reason is left out of the prompt.
 */
internal suspend fun finishAfterDelegationFailure(
    request: RunRecord,
    delegate: VoiceReplyHandler,
    reason: String?,
) {
    // For example, "[NET_DOWN]  no signal" becomes "no signal".
    val detail = reason
        ?.replace(Regex("^\\[[A-Z_]+]\\s*"), "")
        ?.trim()
        ?.takeIf { it.isNotBlank() }
        ?.take(200)
    val observation = "The task could not be finished" + detail?.let { ": $it" }.orEmpty() +
        ". Tell the user now, in one short natural sentence in their language, that it did not work this time, " +
        "in plain words without technical details, and offer to try again. " +
        "Do not try again unless the user asks."
    // This stays true when every completion ID is already delivered, so the log reports told
    // although nothing was spoken.
    var told = true
    for (completionId in delegationCompletionIds(request.thread, observation)) {
        if (delegate.graph.runLedger.isDelivered(request.runId, completionId)) continue
        // At most one reply is spoken, for the first undelivered ID; a speak failure only turns
        // the log value to false.
        told = runCatching { delegate.graph.voiceReplies.speak(observation) }.isSuccess
        break
    }
    Log.i("MiriVoiceReply", "delegation failed, told voice=$told ms=${SystemClock.elapsedRealtime() - request.startedAt}")
}
