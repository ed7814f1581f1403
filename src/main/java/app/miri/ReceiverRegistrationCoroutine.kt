/*
 * Ties the battery-changed receiver's registration to the lifetime of a suspended call, so
 * cancelling the call removes the registration.
 */
package app.miri

import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.awaitCancellation

/** Keeps the battery receiver registered while [registerReceiver] holds, until this call is cancelled. */
internal suspend fun registerBatteryReceiver(service: MiriWakeWordService, registerReceiver: Boolean) {
    if (!registerReceiver) return
    ContextCompat.registerReceiver(
        service,
        service.stateReceiver,
        IntentFilter(Intent.ACTION_BATTERY_CHANGED),
        ContextCompat.RECEIVER_NOT_EXPORTED,
    )
    // Unregistering is wrapped so a failure there is swallowed and the cancellation still
    // propagates.
    try { awaitCancellation() } finally { runCatching { service.unregisterReceiver(service.stateReceiver) } }
}
