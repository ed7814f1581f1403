/*
 * Reads the fused client's last known location, returning null instead of throwing when the task
 * fails.
 */
package app.miri

import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import kotlinx.coroutines.tasks.await

class LastLocationFetcher(private val client: FusedLocationProviderClient) {
    suspend fun fetch(): Location? =
        try { client.lastLocation.await() } catch (e: Throwable) { null }
}
