/*
 * Feeds the runtime's event bus into a ScopedCollector for the named thread, filling the shared
 * text and usage refs and completing target at turn end.
 */
package app.miri

import app.agent.AgentRuntime
import app.agent2.TokenUsage
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

internal class CollectorLaunch(
    val state: AgentRuntime,
    val name: String,
    val textRef: Ref.ObjectRef<String?>,
    val target: CompletableDeferred<Unit>,
    val usageRef: Ref.ObjectRef<TokenUsage?>
) {
    suspend fun run() {
        val flow = state.eventBus.events
        val collector = ScopedCollector(name, textRef, target, usageRef)
        flow.collect(collector)
    }
}
