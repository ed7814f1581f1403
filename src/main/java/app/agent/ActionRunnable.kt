/*
 * Small flow collectors of the view model that the shrinker merged into one class, picked by kind:
 * each collector task (StateCollectJob 0, LaunchOnMainCont 2, LaunchOnPrimaryCont 3,
 * LaunchOnSecondaryCont 4, LaunchOnTertiaryCont 5, LaunchOnQuaternaryCont 6, DispatchAction 11,
 * LaunchStartupTask 22, AwaitStopTask 23, InitTelemetryTask 25, StartWakeWordTask 24,
 * ScheduleTask 26, FlushTask 27) hands every value its flow emits to owner through one of these.
 * Kind 24 hands the wake-word service's running flag, 25 the car-screen decisions and 26 the drive mode to
 * the screen state; the other kinds throw until their handler in the view model is known.
 */
package app.agent

import events.edit
import kotlinx.coroutines.flow.FlowCollector

class ActionRunnable(
    @JvmField val owner: MainViewModel,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The car-screen decisions: the offer is up once Android Auto projected and it was neither seen nor declined.
            25 -> (value as app.miri.CarScreenOffer).let { offer ->
                owner.updateState { it.edit(carScreenOffer = offer.projected && !offer.seen && !offer.declined, carScreenSeen = offer.seen) }
            }
            // The wake-word service's running flag: the wake word listens while it runs.
            24 -> (value as Boolean).let { running -> owner.updateState { it.copy(wakeWordListening = running) } }
            // Drive mode: on while it has a reason, started by the car's Bluetooth or by Android Auto.
            26 -> (value as app.voice.WakeWordSettings).let { drive ->
                owner.updateState {
                    it.copy(driveActive = drive.isActive, driveStartedByCar = drive.reason == app.voice.CarMode.CAR,
                        driveStartedByAndroidAuto = drive.reason == app.voice.CarMode.ANDROID_AUTO)
                }
            }
            else -> throw IllegalStateException("merged collector kind $kind has no body here")
        }
    }
}
