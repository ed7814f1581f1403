package app.miri

import android.location.Address
import android.location.Geocoder
import android.os.Build
import dev.dalmedor.app.AgentApplication
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** First geocoder match for the coordinates, or for the address when no coordinates are given. */
@Suppress("DEPRECATION") // the synchronous API is only used before API 33
suspend fun AgentApplication.lookupSuspend(coordinates: Pair<Double, Double>?, address: String?): Address? {
    val geocoder = Geocoder(this, Locale.getDefault())
    // From API 33 the listener overloads are used: a result resumes the coroutine with the list,
    // and an error with an empty list, so the result is null.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        return suspendCancellableCoroutine<List<Address>> { cont ->
            val listener = object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) = cont.resume(addresses)
                override fun onError(errorMessage: String?) = cont.resume(emptyList())
            }
            if (coordinates != null) geocoder.getFromLocation(coordinates.first, coordinates.second, 1, listener)
            else geocoder.getFromLocationName(address.orEmpty(), 1, listener)
        }.firstOrNull()
    }
    // Before API 33 the blocking call can throw or return null; both become an empty list, so the
    // result is null.
    return runCatching {
        if (coordinates != null) geocoder.getFromLocation(coordinates.first, coordinates.second, 1)
        else geocoder.getFromLocationName(address.orEmpty(), 1)
    }.getOrNull().orEmpty().firstOrNull()
}
