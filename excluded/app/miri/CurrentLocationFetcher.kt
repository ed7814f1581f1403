/*
 * Returns a location by trying, in order: a resolver fix under ten minutes old when allowLastKnown
 * is set, then a fresh balanced-power fix from the fused client, then another resolver lookup.
 */
package app.miri

import android.location.Location
import android.os.SystemClock
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Priority
import kotlinx.coroutines.tasks.await

class CurrentLocationFetcher(
    private val allowLastKnown: Boolean,
    private val locator: LocationResolver,
    private val client: FusedLocationProviderClient,
) {
    suspend fun fetch(): Location? {
        if (allowLastKnown) {
            // A known fix older than ten minutes is not used.
            val lastKnown = locator.fetchLocationOnce()?.takeIf {
                SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos < 600_000_000_000L
            }
            if (lastKnown != null) return lastKnown
        }
        // A failed or null fresh request falls through to the resolver, so with allowLastKnown set
        // the resolver can be asked twice in one fetch.
        return runCatching {
            client.getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null).await()
        }.getOrNull() ?: locator.fetchLocationOnce()
    }
}
