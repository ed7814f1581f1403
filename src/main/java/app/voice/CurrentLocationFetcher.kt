/*
 * Returns a device location, preferring a fused fix under ten minutes old when
 * cachedWithin10Minutes is set, then a fresh balanced-power request, then the fused location
 * again; it returns null if all of these fail.
 */
package app.voice

import android.location.Location
import android.os.SystemClock
import com.google.android.gms.location.Priority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

internal class CurrentLocationFetcher(
    private val cachedWithin10Minutes: Boolean,
    private val locator: PlaceResolver,
    private val client: com.google.android.gms.internal.location.zzbi,
) {
    suspend operator fun invoke(): Location? {
        val cached = if (!cachedWithin10Minutes) {
            null
        } else {
            // A fix older than ten minutes is not used
            locator.fusedLocation(allowCoarse = false)?.takeIf {
                // 10L * 60_000_000_000L nanoseconds is ten minutes on the elapsed-realtime clock,
                // which wall-clock changes do not affect.
                SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos < 10L * 60_000_000_000L
            }
        }
        if (cached != null) {
            return cached
        }
        return runCatching {
            client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).await()
        }.onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: locator.fusedLocation(allowCoarse = false)
    }

}
