/*
 * Starts one DelayedFetch per item concurrently, then collects their results as JsonObjects in
 * item order; an empty list yields an empty result.
 */
package app.agent

import app.bridge.ReplyProxyHolder
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonObject

class ParallelFetcher(
    private val items: ArrayList<Triple<Int, JsonObject, ReplyProxyHolder>>,
    private val loader: HiddenBrowserTool,
    private val start: Int,
    private val count: Int,
    private val first: JsonObject,
    private val tag: String
) {

    suspend fun fetchAll(): List<JsonObject> = coroutineScope {
        // Each item's json becomes DelayedFetch's first object and the shared first becomes its
        // second.
        val list = items.map { (limit, json, request) -> async { DelayedFetch(loader, request, start, count, json, first, limit, tag).fetch() } }
        val result = ArrayList<JsonObject>(list.size)
        for (deferred in list)
            // Awaiting in list order keeps results aligned with items; a failure or non-JsonObject
            // result fails the scope and cancels the rest.
            result.add(deferred.await() as JsonObject)
        result
    }
}
