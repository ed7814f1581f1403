/*
 * Turns the user's place phrasings into MiriPlace values by combining location-permission checks,
 * fused-provider fixes, the platform's cached fixes and Android's Geocoder. The entry points
 * resolveInput and resolveArea send work to currentLocation, resolveAddress or lastKnownLocation,
 * and saved-address keys go through loadSavedAddress into the memory store. Every fix first checks
 * permission through Notifications and is bounded by a timeout, so a missing or slow provider
 * yields null instead of hanging. The public methods turn those nulls into
 * IllegalArgumentException messages meant to be relayed. Geocoder calls run on Dispatchers.IO, and
 * any exception they throw becomes null.
 */
package app.voice

import app.miri.MiriPlace
import dev.dalmedor.app.R

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import app.talvalix.text.PersonalMemoryStore
import app.device.Notifications
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Locale
import kotlin.coroutines.resume

/**
 * Resolves the user's phrasings ("here", a city, an address) to places, using the device's fused
 * location and Android's geocoder, and returns them as [MiriPlace]s. Failures are thrown as
 * [IllegalArgumentException] with a message that says what to try instead.
 */
class PlaceResolver(
    private val app: Context,
    private val memory: PersonalMemoryStore,
) {

    /**
     * The user's current place from a fresh fix, labeled with its address when one resolves.
     */
    suspend fun currentLocation(): MiriPlace {
        // Checking here makes the error name the permission, rather than the generic failure that
        // freshLocation's null would give.
        if (!Notifications.hasFineLocationPermission(app)) {
            throw IllegalArgumentException("Location permission is needed to use the current place")
        }
        // With allowCoarse false the request asks for high accuracy. freshLocation falls back to
        // the fused provider's last location, so the fix can be older than this call.
        val loc = freshLocation(allowCoarse = false)
            ?: throw IllegalArgumentException(
                "Could not determine the current location. Try again outdoors, or give an address",
            )
        val lat = loc.latitude
        val lng = loc.longitude
        // An address, when one resolves, makes the label readable.
        val addr = reverseGeocode(lat, lng)?.getAddressLine(0)?.take(200)
        // Locale.US keeps the decimal separator a dot on every device. For example, 32.08531,
        // 34.78176 becomes "Current location (32.0853, 34.7818)"; when an address resolves, the
        // 200-character line is cut again to 120 for the label.
        val label = addr?.take(120) ?: "Current location (%.4f, %.4f)".format(Locale.US, lat, lng)
        // The place is where the phone is, so its distance is zero.
        return MiriPlace(lat, lng, label, addr, 0)
    }

    /**
     * The device's most recent fix, labeled with its street-level address. A fix an hour old or
     * more says so in its label.
     */
    suspend fun recentPlace(): MiriPlace? {
        // Unlike the other resolvers this one returns null rather than throwing.
        // NEAR_FRESH_WAIT_MS bounds only the wait for a fresh fix when the cached ones are an hour
        // old or more.
        val loc = lastKnownLocation(PlaceResolver.NEAR_FRESH_WAIT_MS) ?: return null
        // The timeout covers the whole reverse geocode, and both a timeout and an unresolved
        // address fall back to the unknown-place string.
        val street = withTimeoutOrNull(PlaceResolver.LOOKUP_WAIT_MS) { streetAddress(loc) }
            ?: app.getString(R.string.miri_place_unknown)
        // Both values come from the elapsed-realtime clock, which keeps counting through deep
        // sleep and ignores wall-clock changes. A fix taken at 10 s when now is 3,700 s is 3,690 s
        // old, at least the hour, so it gets the last-seen label.
        val ageNanos = SystemClock.elapsedRealtimeNanos() - loc.elapsedRealtimeNanos
        val label = if (ageNanos >= PlaceResolver.FRESH_AGE_NANOS) {
            app.getString(R.string.miri_place_last_seen, street)
        } else {
            street
        }
        return MiriPlace(loc.latitude, loc.longitude, label)
    }

    /**
     * Validates a street address and pins it. When a fix under ten minutes old is at hand, the
     * distance from the phone and the phone's own street address come along.
     */
    suspend fun resolveAddress(place: String, displayName: String): MiriPlace {
        // Without a geocoder, geocode would just return null, and the user would wrongly be told
        // the address was not found.
        if (!Geocoder.isPresent()) {
            throw IllegalArgumentException(
                "Address lookup is not available on this phone. The automation can be created while at the place",
            )
        }
        val hit = geocode(query = place)
            ?: throw IllegalArgumentException("Address not found: $place. If it is a business name, find the branch address with a web search (mode=area gives the street and city) and try again")
        // A match with no thoroughfare is only locality-level, so an automation pinned to it would
        // use the whole area's coordinates.
        if (hit.thoroughfare == null) {
            throw IllegalArgumentException(
                "\"$place\" matched only ${hit.getAddressLine(0) ?: "a city"}, with no street. A street and number of the branch are needed; if the address is right, try it in English",
            )
        }
        // Only the cached fused fix is read here, with no new request, and it is dropped when ten
        // minutes old or more. A fix 9 minutes old yields a distance; one 11 minutes old leaves
        // both the distance and the phone's street null.
        val here = fusedLocation(allowCoarse = false)
            ?.takeIf { SystemClock.elapsedRealtimeNanos() - it.elapsedRealtimeNanos < DISTANCE_FIX_AGE_NANOS }
        // distanceBetween writes metres into the array's first slot, and toInt truncates, so
        // 1234.9 m becomes 1234.
        val meters = here?.let {
            FloatArray(1).also { r ->
                Location.distanceBetween(it.latitude, it.longitude, hit.latitude, hit.longitude, r)
            }[0].toInt()
        }
        // The caller's displayName, not the geocoded line, becomes the label, so a saved-key
        // lookup is named by its key.
        return MiriPlace(
            hit.latitude,
            hit.longitude,
            displayName.take(120),
            hit.getAddressLine(0)?.take(200),
            meters,
            here?.let { streetAddress(it) },
        )
    }

    /**
     * The fused provider's last known location, or null when permission is missing or none
     * arrives in time.
     *
     * @param allowCoarse when true, the approximate-location permission is enough; when false the
     * precise one is required.
     */
    @Suppress("MissingPermission")
    suspend fun fusedLocation(allowCoarse: Boolean): Location? {
        // allowCoarse selects which permission gates the read: approximate when true, precise when
        // false.
        if (if (allowCoarse) !Notifications.hasLocationPermission(app) else !Notifications.hasFineLocationPermission(app)) return null
        val client = LocationServices.getFusedLocationProviderClient(app)
        // lastLocation can succeed with null when nothing is cached. That, a failure and the
        // 2-second timeout all give null.
        return withTimeoutOrNull(FUSED_LAST_WAIT_MS) {
            suspendCancellableCoroutine<Location?> { cont ->
                client.lastLocation
                    .addOnSuccessListener { cont.resume(it) }
                    .addOnFailureListener { cont.resume(null) }
            }
        }
    }

    /**
     * A current fix from the fused provider, with [allowCoarse] choosing the request's accuracy;
     * null when permission is missing or no fix arrives in time.
     */
    @Suppress("MissingPermission")
    suspend fun freshLocation(allowCoarse: Boolean): Location? {
        // The precise permission is required whatever allowCoarse is; the flag only changes the
        // request's priority.
        if (!Notifications.hasFineLocationPermission(app)) return null
        val client = LocationServices.getFusedLocationProviderClient(app)
        // The 15-second limit covers both the current-fix request and the fallback read of the
        // last location.
        return withTimeoutOrNull(CURRENT_FIX_WAIT_MS) {
            val priority = if (allowCoarse) Priority.PRIORITY_BALANCED_POWER_ACCURACY
            else Priority.PRIORITY_HIGH_ACCURACY
            suspendCancellableCoroutine<Location?> { cont ->
                val source = CancellationTokenSource()
                // Cancelling the token when the coroutine is cancelled, including by the timeout,
                // stops the pending provider request.
                cont.invokeOnCancellation { source.cancel() }
                client.getCurrentLocation(priority, source.token)
                    .addOnSuccessListener { cont.resume(it) }
                    .addOnFailureListener { cont.resume(null) }
            } ?: fusedLocation(allowCoarse)
        }
    }

    /**
     * A place the user named: "here" means the current location, `memory:<key>` a saved address,
     * anything else an address to look up.
     */
    suspend fun resolveInput(input: String): MiriPlace {
        val raw = input.trim()
        if (raw.isEmpty()) throw IllegalArgumentException("Give a place")
        // "here" is matched case-insensitively; the other literal must match exactly.
        if (raw.equals("here", true) || raw == "כאן") {
            return currentLocation()
        }
        // removePrefix returns the same string when the prefix is absent, so the key is null
        // unless the input began with it. "memory:home" gives "home" and "home" gives null, while
        // a bare "memory:" gives an empty key.
        val key = raw.removePrefix("memory:").takeIf { it != raw }
        if (key != null) {
            return resolveAddress(loadSavedAddress(key), key)
        }
        return resolveAddress(raw, raw)
    }

    /**
     * A place at city level: blank or "here" means the phone's last known location, `memory:<key>`
     * a saved address, anything else a place name to look up.
     */
    suspend fun resolveArea(input: String?): MiriPlace {
        // Null input counts as empty, so it takes the device-location path below.
        val query = input?.trim() ?: ""
        if (query.isNotEmpty() && !query.equals("here", true) && query != "כאן") {
            val key = query.removePrefix("memory:").takeIf { it != query }
            val toGeocode = if (key != null) loadSavedAddress(key) else query
            // A missing geocoder is reported the same way as a place that was not found.
            val hit = if (Geocoder.isPresent()) geocode(query = toGeocode) else null
            if (hit == null) {
                throw IllegalArgumentException(
                    "Place not found: $toGeocode. Pass its latitude and longitude, or try the name in English",
                )
            }
            // The label is city-level, "locality, country", not the street line, and it falls back
            // to the raw query.
            val label = formatAddress(hit) ?: query.take(120)
            return MiriPlace(hit.latitude, hit.longitude, label, hit.getAddressLine(0)?.take(200))
        }
        // Only the approximate permission is needed here, unlike the "here" path of resolveInput.
        if (!Notifications.hasLocationPermission(app)) {
            throw IllegalArgumentException(
                "Location permission is off. Ask the user which city, or to allow Miri location in Settings",
            )
        }
        // This path waits up to 8 seconds for a fresh fix when the cached ones are stale, far
        // longer than recentPlace's 1.3 seconds.
        val loc = lastKnownLocation(8_000L)
            ?: throw IllegalArgumentException(
                "Could not determine the current location. Ask the user which city",
            )
        val area = reverseGeocode(loc.latitude, loc.longitude)?.let { formatAddress(it) }
        return MiriPlace(loc.latitude, loc.longitude, area ?: "the phone's location")
    }

    /** Reverse-geocodes a coordinate to an [Address], or null when the geocoder is missing or nothing resolves. */
    private suspend fun reverseGeocode(lat: Double, lng: Double): Address? {
        if (!Geocoder.isPresent()) return null
        return geocode(latLng = lat to lng)
    }

    /** Looks up [query] by name, or else [latLng] by coordinate, off the main thread; the first match or null. */
    @Suppress("DEPRECATION")
    private suspend fun geocode(query: String? = null, latLng: Pair<Double, Double>? = null): Address? =
        withContext(Dispatchers.IO) {
            // Geocoder can throw, for example IOException when the network is unavailable;
            // runCatching turns every such failure into null.
            runCatching {
                val geocoder = Geocoder(app)
                // When both are given, query wins and latLng is ignored.
                val results = if (query != null) {
                    geocoder.getFromLocationName(query, 1)
                } else if (latLng != null) {
                    geocoder.getFromLocation(latLng.first, latLng.second, 1)
                } else {
                    null
                }
                results?.firstOrNull()
            }.getOrNull()
        }

    /** "<street>, <sub-locality>, <city>, <country>" for [loc], or null when nothing resolves. */
    suspend fun streetAddress(loc: Location): String? {
        val address = reverseGeocode(loc.latitude, loc.longitude) ?: return null
        // distinct drops repeats, such as a sub-locality equal to the city. When every part is
        // null, the empty join becomes null.
        return listOfNotNull(
            address.thoroughfare,
            address.subLocality,
            address.locality ?: address.subAdminArea,
            address.countryName,
        ).distinct().joinToString(", ").ifEmpty { null }
    }

    /** A saved address from memory: a key with a dot is used as is, any other is looked up under `addresses.`. */
    private fun loadSavedAddress(key: String): String {
        // "home" is read as "addresses.home", while "work.main" is read as is.
        val rawKey = if (key.contains('.')) key else "addresses.$key"
        // An exception from the store and a blank value both end in the no-saved-address error.
        return runCatching { memory.getPreferenceString(rawKey) }.getOrNull()?.takeIf { it.isNotBlank() }
            ?: throw IllegalArgumentException(
                "No saved address for $key. The user can say the address, or create the automation while at the place",
            )
    }

    /**
     * The newest fix from the platform's cache and the fused provider. One under an hour old is
     * returned at once; otherwise a current fix is awaited for up to [maxAgeMs], falling back to
     * the older one.
     */
    suspend fun lastKnownLocation(maxAgeMs: Long): Location? {
        if (!Notifications.hasLocationPermission(app)) return null
        val lm = app.getSystemService(LocationManager::class.java)
        // Only enabled providers are read. Any exception from the manager leaves the platform seed
        // null.
        val newestPlatform = runCatching {
            lm!!.getProviders(true).mapNotNull { provider ->
                @Suppress("MissingPermission") lm.getLastKnownLocation(provider)
            }.maxByOrNull { it.elapsedRealtimeNanos }
        }.getOrNull()
        val gmsLast = fusedLocation(allowCoarse = true)

        // The fix with the larger elapsedRealtimeNanos is the newer of the two seeds.
        val seeds = listOfNotNull(gmsLast, newestPlatform).maxByOrNull { it.elapsedRealtimeNanos }
        if (seeds != null && SystemClock.elapsedRealtimeNanos() - seeds.elapsedRealtimeNanos < FRESH_AGE_NANOS) {
            return seeds
        }
        // maxAgeMs bounds the wait for a fresh fix, not the fix's age. On a timeout or null the
        // stale seed is returned, which may itself be null.
        return withTimeoutOrNull(maxAgeMs) {
            freshLocation(allowCoarse = true)
        } ?: seeds
    }

    /** The phone's current street-level address. */
    suspend fun currentArea(): String {
        // allowCoarse only lowers the accuracy asked for; freshLocation still returns null without
        // the precise permission.
        val loc = freshLocation(allowCoarse = true)
            ?: throw IllegalArgumentException(
                "Could not determine the current area. The user can say a city or address",
            )
        val address = streetAddress(loc)
            ?: throw IllegalArgumentException("Could not identify the current area")
        return address
    }

    /**
     * Holds the timeouts, the age limits and the city-level formatter shared by the resolvers
     * above.
     */
    private companion object {
        /**
         * Joins an [Address] into "locality, country", falling back to the sub-admin and then the
         * admin area when the locality is missing. Null when nothing resolved.
         */
        private fun formatAddress(a: Address): String? =
            listOfNotNull(a.locality ?: a.subAdminArea ?: a.adminArea, a.countryName)
                .distinct()
                .joinToString(", ")
                .ifEmpty { null }

        /** How long to wait for a current fix. */
        const val CURRENT_FIX_WAIT_MS = 15_000L

        /** How long to wait for the fused provider's last location. */
        const val FUSED_LAST_WAIT_MS = 2_000L

        /** How long a recent place waits for its street address. */
        const val LOOKUP_WAIT_MS = 800L

        /** How long a recent place waits for a current fix when none is under an hour old. */
        const val NEAR_FRESH_WAIT_MS = 1_300L

        /** An hour: under it the label is just the place, over it says how stale. */
        const val FRESH_AGE_NANOS = 3_600_000_000_000L

        /** Ten minutes: an older fix gives no distance to an address. */
        const val DISTANCE_FIX_AGE_NANOS = 600_000_000_000L
    }
}
