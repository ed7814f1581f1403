/*
 * Looks up one address with the platform Geocoder in the default locale. It reverse-geocodes the
 * coordinate when one is present, and otherwise searches the query, treating a null query as an
 * empty string. It returns the first result or null, and any error gives an empty result rather
 * than an exception.
 */
package app.voice

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AddressGeocoder(
    private val context: Context,
    private val coordinate: Pair<Double, Double>?,
    private val query: String?,
) {
    suspend operator fun invoke(): Address? {
        val g = Geocoder(context, Locale.getDefault())
        // Below API 33 the blocking calls are used; from 33 on, the listener variants are bridged
        // into this coroutine.
        val r: List<Address> = if (Build.VERSION.SDK_INT < 33) {
            runCatching<List<Address>> {
                if (coordinate != null) {
                    @Suppress("DEPRECATION")
                    g.getFromLocation(coordinate.first, coordinate.second, 1) ?: emptyList()
                } else {
                    @Suppress("DEPRECATION")
                    g.getFromLocationName(query.orEmpty(), 1) ?: emptyList()
                }
            }.getOrDefault(emptyList())
        } else {
            suspendCancellableCoroutine { cont ->
                val listener = object : Geocoder.GeocodeListener {
                    override fun onGeocode(addresses: MutableList<Address>) {
                        cont.resume(addresses)
                    }

                    override fun onError(errorMessage: String?) {
                        // Errors resume with an empty list, so the caller sees null instead of an
                        // exception.
                        cont.resume(emptyList())
                    }
                }
                if (coordinate != null) {
                    g.getFromLocation(coordinate.first, coordinate.second, 1, listener)
                } else {
                    g.getFromLocationName(query.orEmpty(), 1, listener)
                }
            }
        }
        return r.firstOrNull()
    }
}
