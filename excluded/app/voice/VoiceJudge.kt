/*
 * Decides, through a model call, how a live voice conversation stands, and returns a JudgeAnswer
 * for the session. appendLine keeps a short window of recent lines and clears lastVerdict whenever
 * the conversation key changes, so the next judge call asks the model client for a fresh value.
 * judge reuses lastVerdict both as the key into judgeCache and as the argument to judgeWith. On an
 * IllegalStateException it retries once with a fresh value and no cached result, and it stores any
 * cached result it gets back. readyToJudge is the gate to check before judging.
 */
package app.voice

import android.os.SystemClock
import android.util.Log
import app.state.ListeningState
import app.state.SessionClosedException
import app.state.VoiceTurnResult
import app.tasks.AgentRuntime
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

class VoiceJudge(
    internal val graph: AgentRuntime,
    private val scope: CoroutineScope,
    internal val closer: ListeningMode,
    internal val handOver: VoiceHandOver,
) {
    internal val recentLines = ArrayDeque<String>() // last lines of the conversation, each truncated

    /**
     * Volatile so that a write from another thread is seen by readyToJudge, which compares this
     * value against since.
     */
    @Volatile
    var lastUpdateMillis = 0L

    var conversationId: String? = null
    var lastVerdict: String? = null
    var judgeJob: Job? = null
    private val judgeCache = LinkedHashMap<String, VoiceTurnResult>() // thread -> last cached result

    /**
     * True only when the live session matches sessionKey and is listening, its last update is
     * strictly before since, and no run, dialog or pending request is in progress; any one failing
     * check blocks judging.
     */
    fun readyToJudge(sessionKey: String, since: Long): Boolean {
        val state = graph.voiceController.state.value
        return state.isActive &&
            state.sessionKey == sessionKey &&
            state.phase == ListeningState.LISTENING &&
            lastUpdateMillis < since &&
            !graph.runCoordinator.hasActiveRun() &&
            graph.interactionController.activeDialog.value == null &&
            graph.runCoordinator.state.value.pendingRequest == null
    }

    // Classifies where the live voice conversation stands after Miri's last line.
    suspend fun judge(sessionKey: String): JudgeAnswer {
        val started = SystemClock.elapsedRealtime()
        // Without a chat id there is nothing to judge, so the answer is OPEN and no model call is
        // made.
        val conversation = graph.runCoordinator.state.value.chatId ?: return JudgeAnswer.OPEN
        // The model is called only when lastVerdict is null; the result is kept, so later calls in
        // the same conversation reuse it as the judgeCache key.
        var verdict = lastVerdict
            ?: graph.modelClient.complete(
                graph.conversationFiles.fileFor(conversation),
                JUDGE_MODEL,
                emptyList(),
                JUDGE_SYSTEM_PROMPT,
                JUDGE_PROMPT,
                null,
            ).also { lastVerdict = it }
        val answer = try {
            val cached = judgeCache[verdict]
            coroutineScope { graph.judgeWith(verdict, sessionKey, cached) }
        } catch (e: IllegalStateException) {
            // java.util.concurrent.CancellationException extends IllegalStateException, so it is
            // rethrown here along with SessionClosedException instead of triggering the retry.
            if (e is CancellationException || e is SessionClosedException) throw e
            // the earlier thread could not be used; start a fresh one without a cached result
            verdict = graph.modelClient.complete(
                graph.conversationFiles.fileFor(conversation),
                JUDGE_MODEL,
                emptyList(),
                JUDGE_SYSTEM_PROMPT,
                JUDGE_PROMPT,
                null,
            ).also { lastVerdict = it }
            coroutineScope { graph.judgeWith(verdict, sessionKey, null) }
        }
        // A null cached result leaves any earlier entry for this key in place.
        answer.cached?.let { judgeCache[verdict] = it }
        val elapsed = SystemClock.elapsedRealtime() - started
        Log.i(TAG, "judge verdict=${answer.verdict} ms=$elapsed in=${answer.input} cached=${answer.cachedFlag} out=${answer.output} threadTotal=${answer.cached?.threadTotal}")
        return answer.verdict
    }

    fun appendLine(conversationKey: String, line: String) {
        synchronized(recentLines) {
            // Switching conversations drops the old lines and lastVerdict. Each line is cut to 300
            // chars and only the newest 4 are kept, so adding a fifth line evicts the oldest.
            if (conversationKey != conversationId) {
                conversationId = conversationKey
                lastVerdict = null
                recentLines.clear()
            }
            recentLines.addLast(line.take(MAX_LINE_CHARS))
            while (recentLines.size > MAX_LINES) recentLines.removeFirst()
        }
    }

    companion object {
        private const val TAG = "MiriVoiceJudge"
        private const val JUDGE_MODEL = "gpt-6-luna"
        private const val MAX_LINE_CHARS = 300
        private const val MAX_LINES = 4
        private const val JUDGE_SYSTEM_PROMPT =
            "You classify where a live voice conversation between a user and Miri, a phone assistant, stands after Miri's last line. Answer with one word."
        private const val JUDGE_PROMPT =
            "Each message holds the last lines of the conversation, in any language." +
                " Answer END only when Miri's last line is an explicit goodbye or sign-off" +
                " (bye, see you, good night, have a good drive) that closes the whole conversation." +
                " Answer DONE when the user's last line only thanks Miri or acknowledges her answer or finished task" +
                " (thanks, OK, great, that's enough for now) with nothing new to do, and Miri's last line only" +
                " acknowledges that or says she is there if needed." +
                " Answer WORKING when Miri's last line says she is now doing, starting or checking something" +
                " for the user, or that its result is coming (one moment, I'm checking; sending now; great, searching from Tel Aviv), and does not itself give that result." +
                " Everything else is OPEN: dropping one topic (\"OK, we'll leave it\")," +
                " a finished task or its result, a question, an offer to do something specific, an answer the user may follow up on," +
                " Miri waiting for the user, a user line that asks or tells Miri anything, or a goodbye inside text Miri reads or quotes (a message, a post)." +
                " When unsure, answer OPEN." +
                " Answer with exactly END, DONE, WORKING or OPEN."
    }
}
