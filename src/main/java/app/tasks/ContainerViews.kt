/*
 * The container's parts under the names the task lambdas read them by: the status tracker and the
 * suspend controller are the runtime status line (its text, and whether it runs or is paused), the
 * run coordinator is the same coordinator, and its status is its run state.
 */
package app.tasks

import app.core.RunCoordinator
import app.voice.RuntimeStatus
import kotlinx.coroutines.flow.StateFlow
import app.agent.AgentRuntime as Container

internal val Container.statusTracker: RuntimeStatus get() = runtimeStatus

internal val Container.suspend_controller: RuntimeStatus get() = runtimeStatus

internal val Container.run_coordinator: RunCoordinator get() = runCoordinator

internal val RunCoordinator.status: StateFlow<RunCoordinator.RunState> get() = state

/** The agent the service keeps alive: the same status line; deactivating it pauses it. */
internal val Container.agent: RuntimeStatus get() = runtimeStatus

internal fun RuntimeStatus.setActive(value: Boolean) = setRunning(value)

/** The phases the service shows: the user-interaction channel (a question waiting and its board). */
internal val Container.phaseStore: app.features.Interaction get() = interaction

internal val app.features.Interaction.phaseState: StateFlow<Boolean> get() = active

internal val app.features.Interaction.promptBoard: StateFlow<app.features.Interaction.Prompt?> get() = prompt

/** True while the assistant speaks a reply. */
internal val Container.phaseProvider: StateFlow<Boolean> get() = listeningFlag.speakingState
