/*
 * Searches the catalog by title and the metadata's artist, passing a null artist when that key is
 * absent.
 */
package app.agent3

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

class ArtistFetchJob(
    private val service: ServiceContext, private val title: String, private val metadata: JsonObject
) {
    suspend fun run(): Any? {
        val catalog = service.catalog
        val artist = metadata["artist"]?.jsonPrimitive?.content
        return catalog.search(title, artist)
    }
}
