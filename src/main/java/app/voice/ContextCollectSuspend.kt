/*
 * Wraps the Gmail briefing fetch in a suspending call bound to one runtime.
 */
package app.voice

import app.tasks.AgentRuntime

/** Runs the briefing fetch for [component] and returns its result. */
class ContextCollectSuspend(private val component: AgentRuntime) {

    suspend fun run() = BriefingBuilder2.fetchGmailItems(component)

}
