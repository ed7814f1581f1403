/*
 * Small flow collectors of the view model that the shrinker merged into one class, picked by kind:
 * each collector task (StateCollectJob 0, LaunchOnMainCont 2, LaunchOnPrimaryCont 3,
 * LaunchOnSecondaryCont 4, LaunchOnTertiaryCont 5, LaunchOnQuaternaryCont 6, DispatchAction 11,
 * LaunchStartupTask 22, AwaitStopTask 23, InitTelemetryTask 25, StartWakeWordTask 24,
 * ScheduleTask 26, FlushTask 27) hands every value its flow emits to owner through one of these.
 * The kinds' bodies are not written yet: each throws until its handler in the view model is known.
 */
package app.agent

import kotlinx.coroutines.flow.FlowCollector

class ActionRunnable(
    @JvmField val owner: MainViewModel,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> throw IllegalStateException("merged collector kind $kind has no body here")
        }
    }
}
