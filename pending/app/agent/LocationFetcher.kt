package app.agent

import app.miri.LocationResolver

class LocationFetcher(
    private val repository: LocationResolver,
) {
    /**
     * Returns latitude first, then longitude.
     */
    suspend fun run(): Pair<Double, Double> {        val place = repository.resolvePlace("here")
            return place.latitude to place.longitude
    }
}
