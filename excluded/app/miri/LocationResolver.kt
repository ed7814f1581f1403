/*
 * Turns spoken place text into MiriPlace coordinates and labels, using the fused location client,
 * the platform LocationManager and Geocoder. The public suspend functions report failure as
 * IllegalArgumentException, whose messages are written to be passed on to the user, while the
 * private helpers return null instead. The location helpers stack timeouts: fetchLocationOnce
 * reads the fused cache within 2 s, fetchCurrentLocation waits up to 15 s for a fresh
 * high-accuracy fix, and bestLastLocation compares fix ages against a one-hour window. Text
 * prefixed "memory:" is looked up in MemoryStore before it is geocoded, and every geocode runs on
 * the IO dispatcher.
 */
package app.miri

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import app.agent2.MemoryStore
import app.miri.support.hasLocationPermission
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.resume

class LocationResolver(
    private val app: AgentApplication,
    private val memory: MemoryStore
) {

    suspend fun currentPlace(): MiriPlace {
        // require throws IllegalArgumentException, the same exception type as the other failures
        // here, so callers handle a single type.
        require(hasLocationPermission(app)) { "Location permission is needed to use the current place" }
        // allowLastKnown = false accepts only a fresh fix and never falls back to a cached one.
        val loc = fetchCurrentLocation(allowLastKnown = false)
            ?: throw IllegalArgumentException("Could not determine the current location. Try again outdoors, or give an address")
        // Takes the first address line capped at 200 chars; name is capped again at 120. If
        // reverse geocoding fails, name becomes e.g. "Current location (32.0853, 34.7818)",
        // formatted with Locale.US so the decimal separator is always a dot.
        val label = reverseGeocode(loc.latitude, loc.longitude)?.getAddressLine(0)?.take(200)
        val name = label?.take(120)
            ?: String.format(Locale.US, "Current location (%.4f, %.4f)", loc.latitude, loc.longitude)
        // The distance is 0 because the place is where the phone is.
        return MiriPlace(loc.latitude, loc.longitude, name, label, currentDistanceMeters = 0)
    }

    /** Resolves a spoken place — an address, the current location, or a stored nickname
     *  — to coordinates. */
    suspend fun resolvePlace(place: String): MiriPlace {
        val text = place.trim()
        require(text.isNotEmpty()) { "Give a place" }
        if (text.equals("here", ignoreCase = true) || text == "כאן") return currentPlace()
        // takeIf gives a value only when the prefix was really removed: "memory:home" gives
        // "home", while plain "home" gives null.
        val stored = text.removePrefix("memory:").takeIf { it != text }
        // The nickname is used both as the lookup key and as the place's display name.
        if (stored != null) return resolveAddress(savedAddress(stored), stored)
        return resolveAddress(text, text)
    }

    /** The freshest location from the fused cache, every provider's last fix, or a new
     *  hardware fix; null if there is none. */
    private suspend fun bestLastLocation(): Location? {
        if (!hasLocationPermission(app)) return null
        val manager = app.getSystemService(LocationManager::class.java)
        // Failures from the provider calls become null; of the providers that have a fix, the
        // newest by elapsedRealtimeNanos wins.
        val providerFix = runCatching {
            manager.getProviders(true)
                .mapNotNull { manager.getLastKnownLocation(it) }
                .maxByOrNull { it.elapsedRealtimeNanos }
        }.getOrNull()
        val fresh = fetchLocationOnce()
        // A fused fix from within the hour comes first.
        if (fresh != null &&
            SystemClock.elapsedRealtimeNanos() - fresh.elapsedRealtimeNanos < 3_600_000_000_000L) {
            return fresh
        }
        // This is checked only after the fused fix, so a recent fused fix is chosen even when a
        // provider fix is newer.
        if (providerFix != null &&
            SystemClock.elapsedRealtimeNanos() - providerFix.elapsedRealtimeNanos < 3_600_000_000_000L
        ) return providerFix
        // No fix from the last hour: wait up to 8 s for a new hardware fix, else take the
        // newer of the two older ones.
        val hw = withTimeoutOrNull(8_000) {
            suspendCancellableCoroutine<Location?> { continuation ->
                runCatching {
                    app.getSystemService(LocationManager::class.java)
                        .getCurrentLocation(LocationManager.GPS_PROVIDER, null, app.mainExecutor) { loc ->
                            if (continuation.isActive) continuation.resume(loc)
                        }
                }.onFailure { if (continuation.isActive) continuation.resume(null) }
            }
        }
        // Null from the hardware request or the timeout falls back to the newer of the two stale
        // fixes, or null if neither exists.
        return hw
            ?: listOfNotNull(fresh, providerFix).maxByOrNull { it.elapsedRealtimeNanos }
    }

    /** Where an automation follows — empty / "here" follows the phone's best location,
     *  anything else is a place like resolvePlace. */
    suspend fun resolveTarget(target: String?): MiriPlace {
        // A null target trims to empty and so follows the phone.
        val text = target?.trim().orEmpty()
        if (text.isEmpty() || text.equals("here", ignoreCase = true) || text == "כאן") {
            require(hasLocationPermission(app)) {
                "Location permission is off. Ask the user which city, or to allow Miri location in Settings"
            }
            // Unlike currentPlace, this accepts bestLastLocation's result, which may be older than
            // an hour.
            val loc = bestLastLocation()
                ?: throw IllegalArgumentException("Could not determine the current location. Ask the user which city")
            val label = reverseGeocode(loc.latitude, loc.longitude)?.let { addressLabel(it) }
            return MiriPlace(loc.latitude, loc.longitude, label ?: "the phone's location")
        }
        val stored = text.removePrefix("memory:").takeIf { it != text }
        // Without the prefix, the raw text itself is geocoded.
        val place = stored?.let { savedAddress(it) } ?: text
        // Unlike resolveAddress, a match without a street is accepted, and a device without a
        // Geocoder gets the same "Place not found" message.
        val hit = (if (Geocoder.isPresent()) geocode(address = place) else null)
            ?: throw IllegalArgumentException("Place not found: $place. Pass its latitude and longitude, or try the name in English")
        return MiriPlace(
            hit.latitude, hit.longitude,
            name = addressLabel(hit) ?: text.take(120),
            address = hit.getAddressLine(0)?.take(200)
        )
    }

    /** A short place line (locality + country). */
    private fun addressLabel(address: Address): String? =
        listOfNotNull(address.locality ?: address.subAdminArea ?: address.adminArea, address.countryName)
            .distinct()
            .joinToString(", ")
            .ifEmpty { null }

    private suspend fun resolveAddress(address: String, name: String): MiriPlace {
        // Geocoder.isPresent is false on devices without a geocoding backend.
        require(Geocoder.isPresent()) { "Address lookup is not available on this phone. The automation can be created while at the place" }
        val hit = geocode(address = address)
            ?: throw IllegalArgumentException("Address not found: $address. If it is a business name, find the branch address with a web search (mode=area gives the street and city) and try again")
        // A null thoroughfare means the match stopped above street level, e.g. only a city, so it
        // is rejected instead of used as a target.
        require(hit.thoroughfare != null) {
            "\"$address\" matched only ${hit.getAddressLine(0) ?: "a city"}, with no street. A street and number of the branch are needed; if the address is right, try it in English"
        }
        // The fix is kept only if it is under 600_000_000_000 ns (10 minutes) old; otherwise both
        // the distance and the area name stay null.
        val current = fetchLocationOnce()?.takeIf {
            SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos < 600_000_000_000L
        }
        val meters = current?.let {
            // distanceBetween writes the distance in meters into d[0]; toInt truncates it, so
            // 152.9 becomes 152.
            FloatArray(1)
                .also { d -> Location.distanceBetween(it.latitude, it.longitude, hit.latitude, hit.longitude, d) }[0].toInt()
        }
        return MiriPlace(
            hit.latitude, hit.longitude,
            name = name.take(120),
            address = hit.getAddressLine(0)?.take(200),
            currentDistanceMeters = meters,
            currentAreaName = current?.let { formatLocationName(it) }
        )
    }

    suspend fun resolveCurrentArea(): String {
        // allowLastKnown = true lets cached fixes stand in when no fresh fix arrives.
        val loc = fetchCurrentLocation(allowLastKnown = true)
            ?: throw IllegalArgumentException("Could not determine the current area. The user can say a city or address")
        return formatLocationName(loc)
            ?: throw IllegalArgumentException("Could not identify the current area")
    }

    private fun savedAddress(nickname: String): String {
        // A nickname containing a dot is used as the full key: "home" becomes "addresses.home",
        // while "work.main" stays as it is.
        val key = nickname.takeIf { '.' in it }
            ?: "addresses.$nickname"
        // A failed read and a blank value both count as no saved address.
        val address = runCatching { memory.getPreference(key) }.getOrNull()?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException(
                "No saved address for $nickname. The user can say the address, or create the automation while at the place"
            )
        return address
    }

    /** Street, area and country of a fetched location, reverse-geocoded; null if none. */
    private suspend fun formatLocationName(loc: Location): String? {
        return reverseGeocode(loc.latitude, loc.longitude)?.let {
            // distinct drops repeats, e.g. when subLocality and locality are the same name.
            listOfNotNull(it.thoroughfare, it.subLocality, it.locality ?: it.subAdminArea, it.countryName)
                .distinct()
                .joinToString(", ")
                .ifEmpty { null }
        }
    }

    private suspend fun fetchCurrentLocation(allowLastKnown: Boolean): Location? {
        if (!hasLocationPermission(app)) return null
        val client = LocationServices.getFusedLocationProviderClient(app)
        // Up to 15 s in all for a fresh fused fix, or a cached one when allowed.
        return withTimeoutOrNull(15_000) {
            val fresh = suspendCancellableCoroutine<Location?> { continuation ->
                runCatching {
                    client.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
                        .addOnSuccessListener { loc -> if (continuation.isActive) continuation.resume(loc) }
                        .addOnFailureListener { if (continuation.isActive) continuation.resume(null) }
                }.onFailure { if (continuation.isActive) continuation.resume(null) }
            }
            // When cached fixes are not allowed, a null fresh result is returned as is.
            if (fresh != null || !allowLastKnown) return@withTimeoutOrNull fresh
            // No fresh fix: with a cached fix from a non-network provider, the best last location is used.
            val cached = fetchLocationOnce()
            // A cached fix from any provider other than network counts as flowing; a null cache
            // counts as not flowing.
            val gpsFlowing = cached?.let { it.provider != LocationManager.NETWORK_PROVIDER } == true
            // In this branch bestLastLocation is taken with no age limit.
            if (gpsFlowing) return@withTimeoutOrNull bestLastLocation() ?: cached
            // For a network-only cache, a fix older than an hour is dropped and the fused cache is
            // read once more.
            val recent = bestLastLocation()?.takeIf {
                SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos < 3_600_000_000_000L
            }
            recent ?: fetchLocationOnce()
        }
    }
    private suspend fun fetchLocationOnce(): Location? {
        if (!hasLocationPermission(app)) return null
        val client = LocationServices.getFusedLocationProviderClient(app)
        // The fused lastLocation can succeed with null; that null, a failure, or the 2 s timeout
        // all give null.
        return withTimeoutOrNull(2_000) {
            suspendCancellableCoroutine { continuation ->
                runCatching {
                    client.lastLocation
                        .addOnSuccessListener { loc -> if (continuation.isActive) continuation.resume(loc) }
                        .addOnFailureListener { if (continuation.isActive) continuation.resume(null) }
                }.onFailure { if (continuation.isActive) continuation.resume(null) }
            }
        }
    }

    private suspend fun reverseGeocode(latitude: Double, longitude: Double): Address? {
        if (!Geocoder.isPresent()) return null
        return geocode(coordinates = latitude to longitude)
    }

    /**
     * Address takes precedence when both arguments are given. Only the reverse lookup catches
     * IOException; a forward-lookup exception goes to the caller.
     */
    private suspend fun geocode(
        address: String? = null,
        coordinates: Pair<Double, Double>? = null
    ): Address? = withContext(Dispatchers.IO) {
        // Locale.ENGLISH makes the returned names English, whatever the device language.
        val geocoder = Geocoder(app, Locale.ENGLISH)
        if (address != null) {
            // The synchronous deprecated lookup blocks the thread, which is why it runs under
            // Dispatchers.IO; at most one result is requested.
            @Suppress("DEPRECATION")
            geocoder.getFromLocationName(address, 1)?.firstOrNull()
        } else if (coordinates != null) {
            try {
                @Suppress("DEPRECATION")
                geocoder.getFromLocation(coordinates.first, coordinates.second, 1)?.firstOrNull()
            } catch (e: IOException) {
                null
            }
        } else {
            null
        }
    }
}
