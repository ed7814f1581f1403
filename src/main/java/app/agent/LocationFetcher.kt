/*
 * Resolves the input "here" through the resolver and returns its latitude and longitude as a pair.
 */
package app.agent

import app.voice.PlaceResolver

class LocationFetcher(
    private val repository: PlaceResolver,
) {
    suspend operator fun invoke(): Pair<Double, Double> {
        val place = repository.resolveInput("here")
        return place.latitude to place.longitude
    }
}
