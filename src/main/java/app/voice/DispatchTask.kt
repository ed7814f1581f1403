/*
 * Suspends while collecting the owner runtime's events into a VoiceEventHandler until the flow
 * completes.
 */
package app.voice

import input.VoiceEventHandler
import app.codex.session.AgentRuntime

internal suspend fun dispatchTask(owner: ChannelHolder) {
    val events = (owner.runtime as AgentRuntime).events
    events.collect(VoiceEventHandler(owner, 11))
}
