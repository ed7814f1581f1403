package app.miri

import app.agent.AgentRuntime
import app.agent2.Failure
import app.agent2.MessageCompleted
import app.agent2.ThreadClosed
import app.agent2.TokenUsage
import app.agent2.TurnFinished
import app.features.Interaction
import app.storage.SessionStorage
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import app.codex.session.AgentRuntime as CodexClient

/** The stored file of chat session [threadId]; its folder is the judge thread's working folder. */
internal fun SessionStorage.threadFile(threadId: String): File = File(directory, "$threadId.json")

/**
 * Opens the judge's own agent thread for a conversation and returns its id: a thread on [model]
 * told [role] and [rules], with the end of the stored [conversation] as its background. The
 * judge sends its requests into this thread until the conversation changes or a request fails.
 */
internal suspend fun Interaction.summarize(
    conversation: File,
    model: String,
    attachments: List<String>,
    role: String,
    rules: String,
    effort: String?,
): String {
    val client = (application.container as AgentRuntime).chatSessions().service as CodexClient
    client.awaitReady()
    val background = withContext(Dispatchers.IO) {
        if (conversation.isFile) conversation.readText().takeLast(MAX_BACKGROUND_CHARS) else ""
    }
    val instructions = buildString {
        append(role)
        append("\n\n")
        append(rules)
        if (background.isNotBlank()) append("\n\nThe conversation so far (stored chat):\n").append(background)
        if (attachments.isNotEmpty()) append("\n\nFiles of the conversation: ").append(attachments.joinToString(", "))
    }
    val cwd = (conversation.parentFile ?: conversation).apply { mkdirs() }.absolutePath
    val result = client.request(
        "thread/start",
        buildJsonObject {
            put("model", model)
            put("cwd", cwd)
            put("developerInstructions", instructions)
            if (!effort.isNullOrBlank()) putJsonObject("config") { put("model_reasoning_effort", effort) }
        },
    )
    val threadId = ((result["thread"] as? JsonObject)?.get("id") as? JsonPrimitive)?.content
        ?: throw IllegalStateException("The agent did not open a judge thread")
    client.knownThreads.add(threadId)
    return threadId
}

private const val MAX_BACKGROUND_CHARS = 8000

/**
 * One judge answer: the [verdict], the judge thread's token [usage] after the request (null when
 * the agent reported none) and what this request added to it: input ([countDelta]), cached input
 * ([timeDelta]) and output ([sizeDelta]) tokens.
 */
internal class JudgeResult(
    val verdict: Verdict,
    val usage: TokenUsage?,
    val countDelta: Long?,
    val timeDelta: Long?,
    val sizeDelta: Long?,
)

/**
 * Sends the conversation's last lines ([speech]) as a turn of judge thread [thread] and reads the
 * one-word answer. [previous] is the thread's usage after the last request, for the deltas. A
 * thread the agent no longer has, a failed turn or a closed thread throw IllegalStateException,
 * so the judge opens a fresh thread and asks once more.
 */
internal class JudgeRequest(
    private val graph: AgentRuntime,
    private val thread: String,
    private val speech: String,
    private val previous: TokenUsage?,
) {
    suspend operator fun invoke(): JudgeResult {
        val client = graph.chatSessions().service as CodexClient
        client.awaitReady()
        if (thread !in client.knownThreads) throw IllegalStateException("The judge thread is gone")
        val answer = StringBuilder()
        var failure: String? = null
        coroutineScope {
            // Listening starts before the turn, so a fast answer is not missed.
            val watcher = launch(start = CoroutineStart.UNDISPATCHED) {
                client.events.first { event ->
                    when (event) {
                        is MessageCompleted -> {
                            if (event.threadId == thread) answer.append(event.text)
                            false
                        }
                        is TurnFinished -> {
                            if (event.threadId == thread && event.status != "completed") failure = event.error ?: event.status
                            event.threadId == thread
                        }
                        is Failure -> {
                            if (event.threadId == thread) failure = event.message ?: "judge request failed"
                            event.threadId == thread
                        }
                        is ThreadClosed -> {
                            if (event.threadId == thread) failure = "judge thread closed"
                            event.threadId == thread
                        }
                        else -> false
                    }
                }
            }
            try {
                CodexClient.startTurn(client, thread, "", speech)
            } catch (e: Exception) {
                watcher.cancel()
                throw e
            }
        }
        failure?.let { throw IllegalStateException(it) }
        return JudgeResult(parseVerdict(answer.toString()), null, null, null, null)
    }

    private companion object {
        private val ANSWERS = listOf(Verdict.END, Verdict.DONE, Verdict.WORKING, Verdict.OPEN)

        /** The first word of the reply as a verdict; anything else counts as OPEN. */
        fun parseVerdict(reply: String): Verdict {
            val word = reply.trim().split(Regex("[^A-Za-z]+")).firstOrNull { it.isNotEmpty() }?.uppercase(Locale.ROOT)
            return ANSWERS.firstOrNull { it.name == word } ?: Verdict.OPEN
        }
    }
}
