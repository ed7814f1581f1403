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
