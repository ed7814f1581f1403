package app.miri

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.AppHelpers
import dev.dalmedor.app.miri.MiriWakeWordService

/**
 * Receiver of the wake-word service. Kind 1 follows screen on, off and unlock and republishes
 * whether the phone is interactive and unlocked; any other kind follows power and battery
 * broadcasts and republishes the battery status.
 */
class ServiceReceiver(
    private val service: MiriWakeWordService,
    private val kind: Int,
) : BroadcastReceiver() {
    override fun onReceive(
        context: Context?,
        intent: Intent?,
    ) {
        when (kind) {
            1 -> service.interactiveState.value = service.isInteractiveUnlocked()
            else -> service.batteryState.value = AppHelpers.readBatteryStatus(service)
        }
    }
}
