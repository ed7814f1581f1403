/*
 * Collects the drive mode state flow into an ActionRunnable built with 26.
 */
package app.agent

import app.voice.DriveMode

class ScheduleTask(
  private val service: MainViewModel,
) {
  suspend operator fun invoke() {
    DriveMode.stateFlow.flow.collect(ActionRunnable(service, 26))
  }
}
