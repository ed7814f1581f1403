package app.miri

import app.agent2.AgentEvent
import app.agent2.Failure
import app.agent2.MessageCompleted
import app.agent2.TokenUsage
import app.agent2.TurnFinished
import app.agent2.UsageChanged
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

// Keeps the latest text and usage of one thread and completes the target when its turn ends or fails
internal class ScopedCollector(
    val threadId: String,
    val textRef: Ref.ObjectRef<String?>,
    val target: CompletableDeferred<Unit>,
    val usageRef: Ref.ObjectRef<TokenUsage?>
) : FlowCollector<AgentEvent> {
    override suspend fun emit(value: AgentEvent) {
        when {
            // Blank texts are ignored, so the last non-blank reply is kept.
            value is MessageCompleted && value.threadId == this.threadId -> value.text.takeIf { !it.isBlank() }?.let { this.textRef.element = it }
            // A null usage leaves the previous one in place.
            value is UsageChanged && value.threadId == this.threadId -> value.usage?.let { this.usageRef.element = it }
            // Turn end matches on threadId, like the other events, and extra completions have no
            // effect.
            value is TurnFinished && value.threadId == this.threadId -> target.complete(Unit)
            value is Failure && value.threadId == this.threadId -> target.complete(Unit)
            else -> Unit
        }
    }
}
