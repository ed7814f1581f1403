/*
 * Keeps the service's battery receiver registered for as long as the calling coroutine runs, if
 * enabled.
 */
package app.voice

import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

class BatteryReceiverJob(
    private val service: MiriWakeWordService,
    private val scope: CoroutineScope,
) {

    suspend fun run(enabled: Boolean) {
        // When disabled, it returns at once and registers nothing.
        if (!enabled) return

        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Registered as not exported, so other apps cannot send broadcasts to it.
        ContextCompat.registerReceiver(
            service,
            service.batteryReceiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )

        try {
            // Suspends until cancelled; the finally block then unregisters the receiver and
            // ignores any error from that call.
            awaitCancellation()
        } finally {
            runCatching { service.unregisterReceiver(service.batteryReceiver) }
        }
    }
}
