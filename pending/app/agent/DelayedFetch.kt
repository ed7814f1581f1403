/*
 * Wraps one call to the loader's runWithDeadline, packing the range, both JSON objects, limit and
 * tag into a FrameParamsBuilder for the given request.
 */
package app.agent

import app.bridge.ReplyProxyHolder
import kotlinx.serialization.json.JsonObject

class DelayedFetch(
    private val loader: HiddenBrowserTool,
    private val request: ReplyProxyHolder,
    private val start: Int,
    private val end: Int,
    private val first: JsonObject,
    private val second: JsonObject,
    private val limit: Int,
    private val tag: String
) {

    suspend fun fetch(): Any? {
        val framePattern = HiddenBrowserTool.framePattern
        return loader.runWithDeadline(request, 400L, FrameParamsBuilder(start, end, json.JsonBridge.objectFromReal(first), json.JsonBridge.objectFromReal(second), limit, tag))
    }
}
