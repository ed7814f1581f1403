/*
 * What an agent tool answers. Tools that answer with text give the text (the JSON the model
 * reads), an optional base64 image, whether it went well and the files they attached. The action
 * runner's tools give the request id, the action's state, the reason (the summary the model reads)
 * and the output data; toResponse turns that into the text answer
 * {"state": ..., "summary": ..., "data": {...}}, which readers parse back through "state".
 */
package app.talvalix.text

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class WebTaskResult {
    /** The answer's text, as the model reads it. */
    @JvmField val payload: String
    @JvmField val image: String?
    @JvmField val ok: Boolean
    @JvmField val attachments: List<String>
    @JvmField val requestId: String?
    @JvmField val status: ResultStatus
    @JvmField val reason: String
    @JvmField val output: JsonObject

    val text: String get() = payload

    constructor(text: String, image: String? = null, ok: Boolean = true, attachments: List<String> = emptyList()) {
        payload = text
        this.image = image
        this.ok = ok
        this.attachments = attachments
        requestId = null
        status = if (ok) ResultStatus.COMPLETED else ResultStatus.FAILED
        reason = ""
        output = JsonObject(emptyMap())
    }

    /**
     * The Java callers' form with the default mask: bit 2 drops the image, bit 4 makes ok true,
     * bit 8 gives no attachments. Mask 10 keeps ok as given, mask 14 is text only and ok.
     */
    constructor(text: String, image: String?, ok: Boolean, attachments: List<String>?, mask: Int) : this(
        text,
        if (mask and 2 != 0) null else image,
        if (mask and 4 != 0) true else ok,
        if (mask and 8 != 0 || attachments == null) emptyList() else attachments,
    )

    constructor(requestId: String, status: ResultStatus, reason: String, output: JsonObject) {
        this.requestId = requestId
        this.status = status
        this.reason = reason
        this.output = output
        payload = buildJsonObject {
            put("state", status.name)
            put("summary", reason)
            put("data", output)
        }.toString()
        image = null
        ok = status != ResultStatus.FAILED
        attachments = emptyList()
    }

    /** The text answer the model reads for this result. */
    fun toResponse(): WebTaskResult =
        if (requestId == null) this else WebTaskResult(payload, null, ok, emptyList())

    override fun equals(other: Any?): Boolean =
        other is WebTaskResult && payload == other.payload && image == other.image && ok == other.ok &&
            attachments == other.attachments && requestId == other.requestId && status == other.status &&
            reason == other.reason && output == other.output

    override fun hashCode(): Int {
        var result = payload.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + ok.hashCode()
        result = 31 * result + attachments.hashCode()
        result = 31 * result + (requestId?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String =
        if (requestId != null) "WebTaskResult(requestId=$requestId, status=$status, reason=$reason, output=$output)"
        else "WebTaskResult(text=$payload, image=$image, ok=$ok, attachments=$attachments)"
}
