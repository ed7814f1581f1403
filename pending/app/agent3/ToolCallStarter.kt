/*
 * Feeds the runtime's events to one ChatMessage collector, built from the shared references,
 * signal, mutex, counter and tool set this starter holds.
 */
package app.agent3

import app.codex.session.AgentRuntime
import kotlin.jvm.internal.Ref.IntRef
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

internal class ToolCallStarter(
    private val state: AgentEnvironment,
    private val scope: ObjectRef<String?>,
    private val context: ObjectRef<String?>,
    private val pageIds: CompletableSignal,
    private val labels: Mutex,
    private val session: IntRef,
    private val allowedTools: Set<String>,
) {
    suspend fun start(parent: CoroutineScope) {
        val chan = (state.runtime as AgentRuntime).events
        val sub = ChatMessage(scope, parent, context, pageIds, labels, state, session, allowedTools)
        // collect suspends here, so start returns only when the event stream ends or the caller is
        // cancelled.
        chan.collect(sub)
    }
}
