package app.miri

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.tasks.await

/** Current location at balanced power accuracy, or null when it cannot be read. */
@SuppressLint("MissingPermission")
suspend fun Context.fetchCurrentLocation(): Location? =
    runCatching {
        // Any exception, including a missing location permission, becomes null, as does a request
        // that finds no location.
        LocationServices.getFusedLocationProviderClient(this)
            .getCurrentLocation(Priority.PRIORITY_BALANCED_POWER_ACCURACY, null)
            .await()
    }.getOrNull()
