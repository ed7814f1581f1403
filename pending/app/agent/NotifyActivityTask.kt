/*
 * Checks a workflow confirmation with the run coordinator and returns its status, posting
 * TaskRunnable 1 to the foreground activity's UI thread only when allowed.
 */
package app.agent

import app.agent2.WorkflowConfirmation
import app.agent2.WorkflowStatus
import app.tasks2.TaskRunnable

private class NotifyActivityTask(
  private val coordinator: AgentRuntime,
) {
  suspend operator fun invoke(source: WorkflowConfirmation): WorkflowStatus {
    val status = coordinator.runCoordinator.checkConfirmation(source)
    if (status == WorkflowStatus.ALLOWED) {
      // Skipped when no activity is held or its reference is cleared.
      coordinator.foregroundActivity?.get()?.let { activity ->
        activity.runOnUiThread(TaskRunnable(activity, 1))
      }
    }
    return status
  }
}
