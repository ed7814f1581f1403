package app.agent3

import app.ask.PendingQuestion
import kotlinx.coroutines.CompletableDeferred
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.atomic.AtomicBoolean

/**
 * State of one website task of AgentHost: its findings, the question it waits on, its two
 * completions (stop, result) and whether its result still has to reach the chat. The flags are
 * volatile; the rest is read and written under the task's monitor.
 */
class AgentTask(val task: String) {
    val startedAt: Long = System.nanoTime()

    // Completed by a stop call; the run then ends with what it found.
    val stop = CompletableDeferred<Unit>()

    // Completed by finish with the task's final JSON.
    val result = CompletableDeferred<JsonObject>()

    // The same completion under the name the select callers use.
    val completed: CompletableDeferred<JsonObject> get() = result
    val completion: CompletableDeferred<JsonObject> get() = result

    // Findings kept with miri_found, in order.
    private val found = ArrayList<String>()

    @Volatile var pendingQuestion: PendingQuestion? = null
    // Time the user spent on answered questions, and the start of the current wait (nanoTime).
    var waitedMillis: Long = 0
    var waitStartedAt: Long? = null

    @Volatile var finalResult: JsonObject? = null
    var finishedAt: Long = 0
    // True when this result must still be handed to the chat (takeUnseen).
    private var unseen = false

    @Volatile var answered = false
    @Volatile var resultRead = false
    // The call that started the task stopped waiting for it.
    @Volatile var callAbandoned = false
    @Volatile var stoppedUnanswered = false
    val secondLookTaken = AtomicBoolean(false)
    @Volatile var browserSteps = 0

    fun addFinding(text: String) {
        synchronized(found) { found.add(text) }
    }

    fun findings(): List<String> = synchronized(found) { found.toList() }

    fun lastFound(): String? = findings().lastOrNull()

    // The running task's progress; null once the final result is there.
    @Synchronized
    fun snapshot(): JsonObject? {
        if (finalResult != null) return null
        return buildJsonObject {
            put("status", "running")
            put("task", task.take(300))
            put("seconds", (System.nanoTime() - startedAt) / 1_000_000_000)
            put("browser_steps", browserSteps)
            pendingQuestion?.let { put("asks_the_user", it.question) }
            val list = findings()
            if (list.isNotEmpty()) put("found", JsonArray(list.map { JsonPrimitive(it) }))
        }
    }

    // What a task cut short gives: its findings, or "(no answer)".
    fun partialResult(): JsonObject {
        val list = findings()
        return buildJsonObject {
            put("status", "stopped")
            put(
                "answer",
                if (list.isEmpty()) "(no answer)" else list.joinToString("\n", prefix = "Not finished. Found so far:\n") { "- $it" }
            )
            if (list.isNotEmpty()) put("found", JsonArray(list.map { JsonPrimitive(it) }))
        }
    }

    /**
     * Stores the final result. delivered is true when the call that started the task returns it;
     * otherwise the result waits for takeUnseen, unless it holds no answer and no findings.
     */
    fun finish(result: JsonObject, delivered: Boolean) {
        synchronized(this) {
            finalResult = result
            finishedAt = System.nanoTime()
            unseen = if (delivered || stop.isCompleted) {
                false
            } else {
                val answer = result["answer"]?.jsonPrimitive?.contentOrNull
                findings().isNotEmpty() || !(answer == null || answer.isEmpty() || answer == "(no answer)")
            }
        }
        this.result.complete(result)
    }

    /** A result the chat has not seen, once, within 30 minutes of the task's end. */
    @Synchronized
    fun takeUnseen(): JsonObject? {
        val final = finalResult ?: return null
        if (!unseen || System.nanoTime() - finishedAt > 1_800_000_000_000L) return null
        unseen = false
        return buildJsonObject {
            put("task", task.take(300))
            for ((key, value) in final) {
                if (key in AgentHost.resultKeys || key == "outcome" || key == "missing" || key == "needs") put(key, value)
            }
            put(
                "note",
                if (callAbandoned) "This earlier task ended after its call stopped waiting: the user has not heard this result."
                else "The user stopped this earlier task; this is what it had found."
            )
        }
    }

    /** Ends the wait for an answer: its time counts as the user's, and the question is cleared. */
    @Synchronized
    fun clearQuestion() {
        waitStartedAt?.let { waitedMillis += (System.nanoTime() - it) / 1_000_000 }
        waitStartedAt = null
        pendingQuestion = null
    }

    companion object {
        /** A string field of a JSON object, or null when it is missing or not a primitive. */
        @JvmStatic
        fun stringField(name: String, json: JsonObject?): String? =
            (json?.get(name) as? JsonPrimitive)?.contentOrNull
    }
}
