/*
 * The pieces the Gmail tool (GmailTool) names beside its class: the functions it is built with,
 * the page it drives (the hidden browser, through the mobile Gmail page script
 * assets/gmail_mobile.js), the values its list, search and send steps pass around, and the small
 * JSON readers of the page's answers.
 */
package app.agent

import app.voice.TypedCacheMap
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull

/** Asks the user to sign in to Gmail in the app's browser, for the run's workspace; true once signed in. */
typealias GmailSignIn = suspend (String?) -> Boolean

/** Hears the run's workspace name after each Gmail request that succeeded. */
typealias GmailUseListener = (String?) -> Unit

/** A number that grows with each answer of the user: a send is approved only by a later answer. */
typealias ApprovalClock = () -> Long

/** The browser the Gmail page is loaded in. */
typealias BrowserView = HiddenBrowserTool

/** The page script's global and file. */
private const val GMAIL_SCRIPT = "gmail_mobile.js"
private const val GMAIL_GLOBAL = "__miriGmailMobile"

/** One call of the mobile Gmail page script, e.g. state() or rows(5); null when the page gives no answer. */
suspend fun HiddenBrowserTool.evaluate(call: String): JsonElement? = evaluateScript(GMAIL_SCRIPT, GMAIL_GLOBAL, call)

/** The browser view the page is in: the hidden browser itself. */
val HiddenBrowserTool.browser: HiddenBrowserTool get() = this

/** Whether a page is loading now. */
val HiddenBrowserTool.isLoading: Boolean get() = loading

/** How far the page has got loading its list: requests still pending, and whether it asked at all. */
class ListState(val pending: Int, val asked: Boolean)

/** One poll of the page's mail list: its row count, whether Gmail said none found, the list's hash. */
class ListResult(
    val total: Int,
    val empty: Boolean,
    val hash: String?,
    val state: ListState,
    val rows: List<JsonObject>,
)

/** The rows a search returns, and whether Gmail listed more than were asked for. */
class MailPage(val mails: List<JsonObject>, val more: Boolean)

/** An email as it is to be sent: subject, text and recipients. */
class Draft(val subject: String, val text: String, val to: List<String>)

/** Gmail is not signed in (or not with the account asked for); the message says what the user can do. */
class SignInException(message: String) : Exception(message)

/** The app's bounded LRU map (TypedCacheMap) seen with its key and value types. */
@Suppress("UNCHECKED_CAST")
fun <K, V> typedCacheMap(capacity: Int, loadFactor: Float, accessOrder: Boolean, valueKind: Int): MutableMap<K, V> =
    TypedCacheMap(capacity, loadFactor, accessOrder, valueKind) as MutableMap<K, V>

/** The field's text, or null when absent, not a primitive, or blank. */
internal fun getNonBlankString(key: String, json: JsonObject): String? =
    (json[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

/** Whether the field is the boolean true. */
internal fun isFlagSet(key: String, json: JsonObject): Boolean = (json[key] as? JsonPrimitive)?.booleanOrNull == true

/** The field's integer, or 0. */
internal fun getInt(key: String, json: JsonObject): Int = (json[key] as? JsonPrimitive)?.intOrNull ?: 0

/** {"status": status, "note": note} as text. */
internal fun buildStatusJson(status: String, note: String): String = app.agent3.BrowserTools.statusJson(status, note)

/** The text URL-encoded for a Gmail hash, spaces as %20. */
internal fun urlEncode(text: String): String = app.agent3.BrowserTools.encodePathPart(text)
