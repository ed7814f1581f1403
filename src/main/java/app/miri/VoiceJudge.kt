package app.miri

import android.os.SystemClock
import android.util.Log
import app.agent.AgentRuntime
import app.agent2.DetailedStateException
import app.agent2.PlaybackState2
import app.agent2.TokenUsage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Asks a model where a live voice conversation between the user and Miri stands
 * after Miri's last line, from the last few lines heard in it.
 */
class VoiceJudge internal constructor(
    internal val graph: AgentRuntime,
    internal val scope: CoroutineScope,
    internal val closer: AndroidAutoWatcher,
    internal val handOver: VoiceHandOver,
) {
    /** The judge pass running for the last line, if any; a user line or a newer line cancels it. */
    internal var judgeJob: Job? = null

    /** SystemClock ms of the last speech line; a judge asked before it is stale. */
    @Volatile
    var lastSpeechAt: Long = 0L

    /** The conversation [recentLines] belongs to, and the judge's cached summary for it. */
    private var conversationId: String? = null
    private var cachedSummary: String? = null
    /** Usage of the last judge request, per summary it was sent with. */
    private val lastResults = LinkedHashMap<String, TokenUsage>()

    /** Most recent speech, the prompt's input. Read/written via synchronized. */
    internal val recentLines = ArrayDeque<String>()

    /**
     * Asks the model for a verdict on [speech]. Without an active thread the
     * conversation stays OPEN. A request that fails on the cached summary is
     * sent once more with a fresh one.
     */
    internal suspend fun judge(speech: String): Verdict {
        val startedAt = SystemClock.elapsedRealtime()
        // Without a thread, no request is made and no summary is built.
        val thread = graph.runCoordinator.state.value.threadId ?:
            return Verdict.OPEN
        // The cached one until the conversation changes or a request fails.
        var backgroundSummary = cachedSummary
            ?: graph.interaction.summarize(
                graph.storage.threadFile(thread),
                JUDGE_MODEL,
                emptyList(),
                JUDGE_ROLE,
                JUDGE_RULES,
                null,
            ).also { cachedSummary = it }
        val result = try {
            // Usage from the last request sent with this same summary text, or null the first
            // time.
            val prev = lastResults[backgroundSummary]
            coroutineScope { JudgeRequest(graph, backgroundSummary, speech, prev)() }
        } catch (e: IllegalStateException) {
            // This CancellationException extends IllegalStateException. Rethrowing it keeps
            // cancellation, including the timeout, from being turned into a retry.
            if (e is CancellationException || e is DetailedStateException) throw e
            // Replaces the cache, so later calls reuse the fresh summary until the conversation
            // changes.
            backgroundSummary = graph.interaction.summarize(
                graph.storage.threadFile(thread),
                JUDGE_MODEL,
                emptyList(),
                JUDGE_ROLE,
                JUDGE_RULES,
                null,
            )
            cachedSummary = backgroundSummary
            // Sent without previous usage, since none is stored for the new summary. A second
            // failure propagates to the caller.
            coroutineScope { JudgeRequest(graph, backgroundSummary, speech, null)() }
        }
        // Keyed by summary text, so there is one entry per distinct summary.
        result.usage?.let { lastResults[backgroundSummary] = it }
        // Covers the summary and any retry as well as the request itself.
        val elapsed = SystemClock.elapsedRealtime() - startedAt
        val threadTotal = result.usage?.total
        val verdict = result.verdict
        Log.i("MiriVoiceJudge", "judge verdict=$verdict ms=$elapsed in=${result.countDelta} cached=${result.timeDelta} out=${result.sizeDelta} threadTotal=$threadTotal")
        return verdict
    }

    /**
     * Adds [line] to [recentLines] for [threadId], keeping only the newest lines.
     */
    fun addLine(threadId: String, line: String) {
        synchronized(recentLines) {
            // Switching thread clears the lines and summary under the same lock, so the prompt
            // never mixes two conversations.
            if (threadId != conversationId) {
                conversationId = threadId
                // A new conversation starts from an empty record and a fresh summary.
                cachedSummary = null
                recentLines.clear()
            }
            // Each line is cut to 300 chars. With 4 lines, the joined prompt is at most 4 × 300 +
            // 3 newlines = 1203 chars.
            recentLines.addLast(line.take(MAX_LINE_CHARS))
            // Drops the oldest line: adding a fifth line removes the first.
            while (recentLines.size > MAX_RECENT_LINES) recentLines.removeFirst()
        }
    }

    internal companion object {
        /** Whether [call] is still listening for this [trigger] and nothing else has taken over. */
        internal fun isStillListening(
            judge: VoiceJudge,
            call: String,
            trigger: Long,
        ): Boolean {
            val state = judge.graph.voiceSession.state.value
            // Every condition must hold. A lastSpeechAt equal to the trigger already counts as
            // stale.
            return state.isBusy() &&
                state.threadId == call &&
                state.phase == PlaybackState2.LISTENING &&
                // Speech heard since the trigger makes this check stale.
                judge.lastSpeechAt < trigger &&
                !judge.graph.runCoordinator.isRunning() &&
                judge.graph.interaction.pending.value == null &&
                judge.graph.runCoordinator.state.value.activeRun == null
        }

        private const val MAX_LINE_CHARS = 300
        /** Speech lines kept and sent as the prompt, newest last. */
        private const val MAX_RECENT_LINES = 4
        /** Ceiling on one judge request. */
        internal const val JUDGE_TIMEOUT_MS = 6000L
        /** Wait after the trigger before judging. */
        internal const val JUDGE_START_DELAY_MS = 1000L

        private const val JUDGE_MODEL = "gpt-6-luna"
        private const val JUDGE_ROLE =
            "You classify where a live voice conversation between a user and Miri, a phone assistant, stands after Miri's last line. Answer with one word."
        private const val JUDGE_RULES =
            "Each message holds the last lines of the conversation, in any language. Answer END only when Miri's last line is an explicit goodbye or sign-off (bye, see you, good night, have a good drive) that closes the whole conversation. Answer DONE when the user's last line only thanks Miri or acknowledges her answer or finished task (thanks, OK, great, that's enough for now) with nothing new to do, and Miri's last line only acknowledges that or says she is there if needed. Answer WORKING when Miri's last line says she is now doing, starting or checking something for the user, or that its result is coming (one moment, I'm checking; sending now; great, searching from Tel Aviv), and does not itself give that result. Everything else is OPEN: dropping one topic (\"OK, we'll leave it\"), a finished task or its result, a question, an offer to do something specific, an answer the user may follow up on, Miri waiting for the user, a user line that asks or tells Miri anything, or a goodbye inside text Miri reads or quotes (a message, a post). When unsure, answer OPEN. Answer with exactly END, DONE, WORKING or OPEN."
    }
}
