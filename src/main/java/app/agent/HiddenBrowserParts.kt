package app.agent

import android.util.Log
import android.webkit.DownloadListener
import androidx.webkit.JavaScriptReplyProxy
import androidx.webkit.UserAgentMetadata
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

// Small pieces of HiddenBrowserTool: the frame links, the download listener, the panel state
// holder and the readers of the page's JSON answers.

/** A child frame's reply channel, and whether its nodes are always read whatever its size. */
class FrameLink(val proxy: JavaScriptReplyProxy, val always: Boolean)

/** The hidden browser does not download files: a download the page starts is logged and dropped. */
class DownloadStartListener : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        Log.i("MiriHiddenBrowser", "download not taken: $mimetype, $contentLength bytes")
    }
}

/** What the browser panel shows: the page's address and whether the view is on a visible screen. */
data class BrowserTab(val url: String? = null, val attached: Boolean = false)

/** Holds the browser panel's state; null while no page is open. */
class ReplyProxyHolder {
    val state: StateFlow<BrowserTab?> get() = mutableState
    private val mutableState = MutableStateFlow<BrowserTab?>(null)

    fun update(transform: (BrowserTab?) -> BrowserTab?) = mutableState.update(transform)

    /** The page's history changed: the panel shows the new address (a page is open from now on). */
    fun post(change: app.ui.HistoryUpdate) = update { (it ?: BrowserTab()).copy(url = change.url) }
}

/** The string at [key], or null when it is absent, JSON null or not a primitive. */
internal fun HiddenBrowserTool.stringField(key: String, json: JsonObject): String? =
    (json[key] as? JsonPrimitive)?.contentOrNull

/** The number at [key]; a missing or non-numeric value is an error of the call. */
internal fun HiddenBrowserTool.floatField(key: String, json: JsonObject): Float =
    (json[key] as? JsonPrimitive)?.contentOrNull?.toFloatOrNull()
        ?: throw IllegalArgumentException("$key must be a number")

/** The Chrome version in a user agent ("Chrome/126.0.6478.71" gives "126.0.6478.71"), or "". */
internal fun HiddenBrowserTool.Companion.chromeVersion(userAgent: String): String =
    chromeVersionPattern.find(userAgent)?.groupValues?.get(1) ?: ""

/** One brand of the client hints. */
internal fun HiddenBrowserTool.Companion.brandVersion(
    brand: String,
    majorVersion: String,
    fullVersion: String,
): UserAgentMetadata.BrandVersion = UserAgentMetadata.BrandVersion.Builder()
    .setBrand(brand)
    .setMajorVersion(majorVersion)
    .setFullVersion(fullVersion)
    .build()

private val chromeVersionPattern = Regex("Chrome/([\\d.]+)")
