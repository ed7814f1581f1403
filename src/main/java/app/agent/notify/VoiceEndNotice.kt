@file:JvmName("VoiceEndNotice")

package app.agent.notify

import app.agent.AgentRuntime

/**
 * Tells the user that the voice conversation was ended for them ([notice], e.g. for a phone
 * call). No notice, no notification. The run that was ended keys the notification, so a second
 * end of the same run replaces the first.
 */
fun notifyEnded(graph: AgentRuntime, runId: String?, notice: String?) {
    if (notice.isNullOrBlank()) return
    val context = graph.application
    val id = computeRequestCode(7300, runId ?: "voice")
    postNotification(context, id, createAlertNotification(context, notice))
}
