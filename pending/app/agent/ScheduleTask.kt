package app.agent

import app.miri.DriveModeManager

private class ScheduleTask(
  private val service: MainViewModel,
) {
  suspend operator fun invoke() {
    // Suspends while stateFlow emits; each value goes to ActionRunnable with 26.
    DriveModeManager.stateFlow.flow.collect(ActionRunnable(service, 26))
  }
}
