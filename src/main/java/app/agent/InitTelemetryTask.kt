/*
 * Loads the car screen store before collecting its store flow into an ActionRunnable built with
 * 25.
 */
package app.agent

import app.miri.CarScreenStore

class InitTelemetryTask(
  private val service: MainViewModel,
) {
  suspend operator fun invoke() {
    CarScreenStore.INSTANCE.load(service.appContext())
    CarScreenStore.storeFlow.flow.collect(ActionRunnable(service, 25))
  }
}
