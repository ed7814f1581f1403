/*
 * What the agent service's ongoing notification says: a waiting question first, then speech, then
 * the run's own activity, and a pause; null keeps the default text. The collector writes each text
 * into the notification.
 */
package app.tasks

import app.core.RunCoordinator
import app.features.Interaction
import dev.dalmedor.app.AgentService
import kotlinx.coroutines.flow.FlowCollector

internal class ServicePhaseTransform(private val service: AgentService) :
    suspend (RunCoordinator.RunState, Boolean, Boolean, Interaction.Prompt?, Boolean) -> String? {
    override suspend fun invoke(run: RunCoordinator.RunState, running: Boolean, asking: Boolean, prompt: Interaction.Prompt?, speaking: Boolean): String? =
        when {
            asking && prompt != null -> prompt.question
            speaking -> "Speaking"
            run.running -> run.activity ?: "Working"
            !running -> "Paused"
            else -> null
        }
}

internal class ServiceStateCollector(private val service: AgentService, private val kind: Int) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        when (kind) {
            0 -> service.updateNotification(value)
            else -> throw IllegalStateException("ServiceStateCollector kind $kind")
        }
    }
}
