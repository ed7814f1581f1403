/*
 * Collects the wake-word service's running flow into an ActionRunnable built with 24.
 */
package app.agent

import dev.dalmedor.app.miri.MiriWakeWordService

class StartWakeWordTask(
  private val service: MainViewModel,
) {
  suspend operator fun invoke() {
    MiriWakeWordService.runningFlow.collect(ActionRunnable(service, 24))
  }
}
