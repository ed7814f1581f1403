/*
 * Runs one tool call from the agent and reports its result to the runtime. Note keeping and user
 * questions are handled first, and other allowed tools run one at a time under the shared mutex,
 * through the supplied block or the host browser. The result is then posted; when it carries an
 * image and its JSON names a screen, the image goes out as a separate message. Unproductive
 * browser results are recorded per task, and when a new entry brings task.resultKinds to exactly
 * three, one fresh screen capture is sent, claimed through task.lookShown.
 */
package app.agent3

import app.agent2.ToolCall
import app.agent2.ToolResult
import app.codex.session.AgentRuntime
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal class BrowserToolLoop(
    private val toolCall: ToolCall,
    private val task: AgentTask,
    private val done: AtomicBoolean,
    private val host: AgentHost,
    private val sessionScope: BrowserSessionScope,
    private val allowedTools: Set<String>,
    private val mutex: Mutex,
    private val taskRef: ObjectRef<String?>,
    private val block: suspend (JsonObject) -> ToolResult?,
    private val actionRef: ObjectRef<String?>,
) {
    suspend fun invokeSuspend() {
        val result: ToolResult = when {
            toolCall.threadId == "miri_found" -> {
                // A missing or non-string "found" becomes an empty string, which the next check
                // rejects as required.
                val trimmed = (toolCall.arguments["found"] as? JsonPrimitive)
                    ?.contentOrNull
                    ?.trim()
                    ?: ""
                if (trimmed.isEmpty()) {
                    ToolResult("found is required", success = false)
                } else {
                    // Each note is cut to 400 characters, and only the 20 newest are kept by
                    // dropping from the front; the lock covers concurrent calls on the same task.
                    synchronized(task.foundNotes) {
                        task.foundNotes.add(trimmed.take(400))
                        while (task.foundNotes.size > 20) task.foundNotes.removeAt(0)
                    }
                    ToolResult("Kept.")
                }
            }
            toolCall.threadId == "miri_ask" -> {
                // Once done is set, questions are refused so the agent answers with what it has.
                if (done.get()) {
                    ToolResult("No more browser steps: answer now with what you found for the task.", success = false)
                } else {
                    host.askUser(task, toolCall.arguments, sessionScope)
                }
            }
            // The message leaves out the two tools handled above, so allowed {miri_found,
            // miri_ask, miri_browser} gives "Only miri_browser are available here."
            toolCall.threadId !in allowedTools -> ToolResult(
                "Only " + (allowedTools - "miri_found" - "miri_ask").joinToString() + " are available here.",
                success = false,
            )
            done.get() -> ToolResult("No more browser steps: answer now with what you found for the task.", success = false)
            else -> mutex.withLock {
                task.browserCalls++
                host.activityView()?.update { task.browserCalls }
                try {
                    block(toolCall.arguments)
                        ?: host.browser!!.execute(toolCall.threadId, toolCall.arguments, false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ToolResult(e.message ?: "Browser action failed", success = false)
                }
            }
        }

        // A result with an image and a screen description is reported as text plus a separate image message.
        val image = result.image
        val screenshot = if (image != null) {
            // Content that is not a JSON object, or has no string "screen", leaves screenshot
            // null, and the result is sent unchanged with its image.
            val screen = runCatching {
                Json.parseToJsonElement(result.content).jsonObject["screen"]?.jsonPrimitive?.contentOrNull
            }.getOrNull()
            if (screen != null) Pair(image, screen) else null
        } else {
            null
        }
        val sent = if (screenshot == null) {
            result
        } else {
            val json = Json.parseToJsonElement(result.content).jsonObject
            val screen = json["screen"]?.jsonPrimitive?.contentOrNull
            // For example, screen "Login form" becomes "Login form It follows as an image
            // message."
            val note = JsonPrimitive(((screen ?: "") + " It follows as an image message.").trim())
            result.copy(content = JsonObject(json + ("screen" to note)).toString(), image = null)
        }
        (host.runtime as AgentRuntime).addToolResult(toolCall.id, sent)

        val taskId = taskRef.element
        // The image message needs a task id, and any failure while adding it is ignored.
        if (screenshot != null && taskId != null) {
            runCatching {
                (host.runtime as AgentRuntime).addImageMessage(
                    actionRef.element,
                    taskId,
                    "[Miri: the screen after your last browser call. " + screenshot.second + "]",
                    screenshot.first,
                )
            }
        }

        // Calls to tools outside allowedTools are not tracked as misses.
        if (toolCall.threadId !in allowedTools) return

        // The third distinct unproductive browser result triggers one look at the screen.
        val json = runCatching { Json.parseToJsonElement(result.content) as? JsonObject }.getOrNull()
        val thirdMiss = run {
            // A success counts only as "unchanged", "gone", "filter" or "wait"; any other success
            // returns false without recording anything, while every failure counts as "failed".
            val kind = if (result.success) {
                if (json == null) return@run false
                val changes = AgentTask.stringField("changes", json)
                when {
                    changes != null && changes.startsWith("none") -> "unchanged"
                    AgentTask.stringField("status", json) == "not_on_page" -> "gone"
                    json["filterNotOnPage"] != null -> "filter"
                    else -> {
                        val waitFor = AgentTask.stringField("wait_for", json)
                        if (waitFor == null || !waitFor.startsWith("None of")) return@run false
                        "wait"
                    }
                }
            } else {
                "failed"
            }
            // The query is dropped, so "unchanged /cart?x=1" and "unchanged /cart?x=2" share the
            // key "unchanged /cart".
            val url = AgentTask.stringField("url", json)?.substringBefore('?') ?: ""
            synchronized(task.resultKinds) {
                // This is true only when the add is new and brings the collection to exactly three
                // entries.
                task.resultKinds.add("$kind $url") && task.resultKinds.size == 3
            }
        }
        // compareAndSet lets only one call claim the look, so concurrent calls cannot send it
        // twice.
        if (!thirdMiss || !task.lookShown.compareAndSet(false, true) || taskId == null || done.get()) return

        val look = runCatching {
            val browser = host.browser ?: return@runCatching null
            browser.execute("miri_browser", buildJsonObject { put("action", "look") }, true)
        }.getOrNull()?.takeIf { it.success && it.image != null }
        // A failed capture, or one without an image, clears the flag so the look is not marked as
        // shown.
        if (look == null) {
            task.lookShown.set(false)
            return
        }
        // Double spaces in the joined text become single spaces.
        runCatching {
            (host.runtime as AgentRuntime).addImageMessage(
                actionRef.element,
                taskId,
                ("[Miri: three browser results did not show what you looked for; this is the screen now, as the user sees it, with the page view's ids drawn on it: the page view can lack what the screen shows (logos, a price drawn as an image, a panel). Go on from it: act on the ids, and read exact text from the page view. "
                    + AgentHost.screenNote(look) + "]").replace("  ", " "),
                look.image!!,
            )
        }
    }
}
