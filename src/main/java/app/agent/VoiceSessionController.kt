package app.agent

import app.tasks.BackendMode as BillingMode
import android.content.SharedPreferences
import android.graphics.Typeface
import android.util.Log
import app.agent2.ChatMessage
import app.agent2.RunPhase
import app.agent2.ThreadClosed
import app.agent2.TranscriptDone
import app.agent2.AgentEvent as VoiceEvent
import app.agent2.Failure as VoiceFailure
import voice.VoiceTrace
import com.google.android.gms.internal.firebase_auth_api.zzadg
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Every constructor or caller fills the four untyped fields with different objects, and each
 * method casts them to the type it needs, so a method only works on an instance whose fields hold
 * those types: handleVoiceEvent, startVoiceSession and sendText expect owner to be a VoiceHost,
 * buffer a MutableStateFlow of the session ID and guard an ArrayDeque of typed texts.
 */
class VoiceSessionController : Continuation<Any?, Any?>, z6.A_2 {
    /**
     * Used as the Typeface, the queue of typed texts awaiting their echo, the pending-message
     * counter, the node-class-to-visitor map or the Task fallback continuation, depending on the
     * method.
     */
    @JvmField
    var guard: Any? = null

    /**
     * Used as the metadata list, VoiceHost, an ArrayList, the optional RemoteCodexConfig, the
     * drain CoroutineScope, the span configuration or the RecaptchaAction, depending on the
     * method.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Used as the z1.p_2 built from glyphs, the f5.j_2 text builder, SharedPreferences, the
     * message Channel or the reCAPTCHA action string, depending on the method.
     */
    @JvmField
    var builder: Any? = null

    /**
     * Used as the code-point CharArray, the active voice session ID flow, an ArrayList, the
     * loadMode callback, the message handler, the f5.f_2 argument or FirebaseAuth, depending on
     * the method.
     */
    @JvmField
    var buffer: Any? = null

    constructor(typeface: Typeface, metadataList: A1.b_2) {
        guard = typeface
        owner = metadataList
        builder = z1.p_2(1024)
        // A non-zero field offset is added to metadataList.a to find a relative int; that int plus
        // its own position points at a vector whose first int is its length. A zero offset means
        // the field is absent, so the count is 0.
        val listField = metadataList.a(6)
        val glyphCount = if (listField != 0) {
            val fieldPosition = listField + metadataList.a
            val vectorPosition = (metadataList.d as ByteBuffer).getInt(fieldPosition) + fieldPosition
            (metadataList.d as ByteBuffer).getInt(vectorPosition)
        } else {
            0
        }
        // Two chars per item because Character.toChars writes one UTF-16 unit for a BMP code point
        // and two for a supplementary one; with 3 items the array holds 6 chars and item 1 starts
        // at index 2.
        buffer = CharArray(glyphCount * 2)
        // Reads the same field as above, so itemCount equals glyphCount and every index * 2 fits
        // in the char array.
        val itemsField = metadataList.a(6)
        val itemCount = if (itemsField != 0) {
            val fieldPosition = itemsField + metadataList.a
            val vectorPosition = (metadataList.d as ByteBuffer).getInt(fieldPosition) + fieldPosition
            (metadataList.d as ByteBuffer).getInt(vectorPosition)
        } else {
            0
        }
        for (index in 0 until itemCount) {
            val glyph = z1.q_2(this, index)
            val item = glyph.c()
            val idField = item.a(4)
            // An absent id field yields code point 0.
            val codepoint = if (idField != 0) (item.d as ByteBuffer).getInt(idField + item.a) else 0
            Character.toChars(codepoint, buffer as CharArray, index * 2)
            // Checked before b() - 1 is passed on, which would be -1 for a zero length.
            require(glyph.b() > 0) { "invalid metadata codepoint length" }
            (builder as z1.p_2).a(glyph, 0, glyph.b() - 1)
        }
    }

    constructor()

    /**
     * Only TranscriptDone, VoiceFailure and ThreadClosed are acted on. The last two end the voice
     * session, while transcripts of the current session and thread are recorded in the chat.
     */
    suspend fun handleVoiceEvent(event: VoiceEvent) {
        if (event !is TranscriptDone) {
            if (event !is VoiceFailure && event !is ThreadClosed) {
                return
            }
            val closedThreadId = if (event is ThreadClosed) {
                event.threadId
            } else {
                (event as VoiceFailure).threadId
            }
            // With a known thread the thread is closed first, and the agent is stopped only when
            // closeThread returns false; without a thread ID the agent is stopped directly.
            if (closedThreadId != null) {
                val host = owner as VoiceHost
                val sessionId = (buffer as MutableStateFlow<String?>).value
                val threads = host.core.threads
                val closed = threads.closeThread(closedThreadId, sessionId, "closed", threads.closeOptions())
                if (!closed) {
                    host.core.agent().stop()
                }
            } else {
                (owner as VoiceHost).core.agent().stop()
            }
            (buffer as MutableStateFlow<String?>).value = null
            // Dropping the queued texts keeps stale entries from swallowing transcripts of a later
            // session.
            synchronized(guard as ArrayDeque<String>) {
                (guard as ArrayDeque<String>).clear()
            }
            return
        }

        // No session ID means voice has ended, so late transcripts are dropped.
        val sessionId = (buffer as MutableStateFlow<String?>).value ?: return
        val host = owner as VoiceHost
        if (event.threadId != host.core.voice.state.value.threadId) {
            return
        }
        val text = event.text.trim()
        // A user transcript that matches the oldest typed text is the echo of that text.
        val echoed = if (event.role.equals("user", ignoreCase = true)) {
            synchronized(guard as ArrayDeque<String>) {
                // Only the oldest queued text is compared, both sides trimmed; after
                // sendText("hi") a user transcript " hi " matches, removes "hi" and is skipped,
                // and a second "hi" transcript is then recorded normally.
                val matches = (guard as ArrayDeque<String>).peekFirst()?.trim() == text
                if (matches) {
                    (guard as ArrayDeque<String>).removeFirst()
                }
                matches
            }
        } else {
            false
        }
        if (text.isBlank() || echoed) {
            return
        }
        // Any role other than "assistant", in any case, is stored as "user".
        val role = if (event.role.equals("assistant", ignoreCase = true)) "assistant" else "user"
        // Texts already in recentInputs are not appended to the agent again, but they are still
        // stored below.
        if (role == "user" && !host.core.recentInputs.contains(text)) {
            host.core.agent().appendUserText(text, false)
        }
        host.core.chatStore.add(
            ChatMessage(
                UUID.randomUUID().toString(),
                sessionId,
                role,
                text,
                System.currentTimeMillis(),
                "complete",
                emptyList<String>(),
            ),
        )
        if (role != "user") {
            return
        }
        // A chat still titled "New chat" takes its title from its first recorded user line, cut to
        // 48 chars, so a 60-char transcript gives a 48-char title.
        if (host.chatTitle(sessionId) == "New chat") {
            host.core.chatStore.rename(sessionId, text.take(48))
        }
    }

    /**
     * Adds at most one '\n' and nothing to empty text, so repeated calls leave a single line
     * break.
     */
    fun ensureNewline() {
        val spannable = builder as f5.j_2
        val text = spannable.a
        if (text.length > 0 && '\n' != text[text.length - 1]) {
            spannable.a('\n')
        }
    }

    /**
     * Entries that are not s6.b_2 are skipped; an s6.b_2 whose a is 0 adds to the buffer list, and
     * every other value adds to the owner list.
     */
    fun extensions(extensions: Set<*>?) {
        if (extensions == null) {
            throw NullPointerException("extensions must not be null")
        }
        for (extension in extensions as Set<r6.a_2>) {
            if (extension is s6.b_2) {
                when (extension.a) {
                    0 -> (buffer as ArrayList<Any?>).add(t6.a_2())
                    else -> (owner as ArrayList<Any?>).add(v6.a_2(0))
                }
            }
        }
    }

    fun length(): Int = (builder as f5.j_2).a.length

    fun loadMode(): CodexBackendSelection {
        (buffer as () -> Any?).invoke()
        val forceModeChoice = false
        val remote = owner as RemoteCodexConfig?
        if (!forceModeChoice && remote != null) {
            return CodexBackendSelection(
                kind = BillingMode.REMOTE,
                remote = remote,
                modeChoiceDismissed = true,
            )
        }
        val preferences = builder as SharedPreferences
        val storedMode = preferences.getString(
            "mode",
            null,
        )
        val fallback = if (remote != null) {
            BillingMode.REMOTE
        } else {
            BillingMode.LOCAL
        }
        // A missing value becomes "" and valueOf throws on it, as it does on any unknown name, so
        // runCatching returns the fallback.
        val mode = runCatching {
            BillingMode.valueOf(
                storedMode.orEmpty(),
            )
        }.getOrElse { fallback }
        val version = preferences.getInt(
            "choice_version",
            0,
        )
        // Only a stored choice_version of 1 or more marks the choice as dismissed; the default 0
        // does not.
        return CodexBackendSelection(
            kind = mode,
            remote = remote,
            modeChoiceDismissed = version >= 1,
        )
    }

    fun sendAndStart(message: v1.n_2) {
        // trySend never suspends. A closed channel rethrows its close cause, and any other failed
        // send fails the check below with IllegalStateException.
        val result = (builder as Channel<v1.n_2>).trySend(message)
        if (result.isClosed) {
            throw result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally")
        }
        check(result.isSuccess)
        // The counter holds the number of undelivered messages. Only the send that raises it from
        // 0 launches a drainer, so messages are handled one at a time in send order. With three
        // quick sends the counter goes 1, 2, 3 and one drainer handles all three, decrementing to
        // 0 and exiting. The next send starts a new drainer.
        if ((guard as AtomicInteger).getAndIncrement() == 0) {
            // Drains queued messages until the pending count drops back to zero.
            (owner as CoroutineScope).launch {
                do {
                    (buffer as suspend (v1.n_2) -> Unit).invoke((builder as Channel<v1.n_2>).receive())
                } while ((guard as AtomicInteger).decrementAndGet() != 0)
            }
        }
    }

    suspend fun startVoiceSession(
        sessionId: String,
        threadId: String,
        text: String,
        confirm: suspend () -> Boolean,
    ): Boolean {
        val host = owner as VoiceHost
        // Let a stopping run wind down before deciding whether voice can start.
        if (host.core.agent().state.value.phase == RunPhase.STOPPING) {
            // A timeout is ignored and the checks below run on whatever phase the agent is then
            // in.
            withTimeoutOrNull(10_000L) {
                host.core.agent().state.first { it.phase != RunPhase.STOPPING }
            }
        }
        // Reuse applies only when the busy agent supports voice handoff and is running this same
        // session.
        val reuseRunning = if (host.core.agent().state.value.isBusy() && host.core.agent().supportsVoiceHandoff()) {
            val core = host.core
            val runningSession = core.agent().state.value.sessionId
            (if (!core.agent().supportsVoiceHandoff()) null else runningSession) == sessionId
        } else {
            false
        }
        // A busy agent on another session, or one without handoff, rejects voice with a resource
        // string message.
        if (host.core.agent().state.value.isBusy() && !reuseRunning) {
            val messageId = if (host.core.agent().supportsVoiceHandoff()) 2131756147 else 2131756084
            throw IllegalStateException(host.core.getString(messageId))
        }
        val opened = host.openThread(sessionId, threadId, text)
        VoiceTrace.mark("thread")
        // The thread is opened before confirmation, and a refusal returns false before the session
        // ID is published.
        if (!confirm()) {
            return false
        }
        (buffer as MutableStateFlow<String?>).value = sessionId

        // Try to hand the running agent turn over to voice.
        var adopted = false
        if (reuseRunning) {
            val agent = host.core.agent()
            val openedThreadId = opened.threadId
            var watchdog: Job? = null
            // The handover happens under agent.lock only while the run is still waiting for voice,
            // busy, not stopping, on this session and opened thread, with a turn ID and a live run
            // job. The run job is detached rather than cancelled, and the watchdog is taken out to
            // be cancelled after the lock is released.
            val handedOver = synchronized(agent.lock) {
                val value = agent.state.value
                if (agent.awaitingVoice && value.isBusy() && value.phase != RunPhase.STOPPING &&
                    value.sessionId == sessionId && agent.threadId == openedThreadId &&
                    agent.turnId != null
                ) {
                    val runJob = agent.runJob
                    if (runJob != null && !runJob.isCompleted) {
                        agent.awaitingVoice = false
                        agent.voiceRun = true
                        agent.voiceTurnId = agent.turnId
                        agent.outputBuffer.clear()
                        agent.runJob = null
                        agent.pendingPrompt = null
                        agent.pendingResult = null
                        agent.reasoningBuffer.clear()
                        agent.generation += 1L
                        agent.mutableState.value = value.copy(status = "Working from voice")
                        watchdog = agent.watchdogJob
                        agent.watchdogJob = null
                        return@synchronized true
                    }
                }
                false
            }
            if (handedOver) {
                watchdog?.cancel()
                adopted = true
            }
        }

        if (!adopted) {
            // A failed handover on the same session waits up to 10 s for the agent to go idle
            // before claiming it.
            if (reuseRunning) {
                withTimeoutOrNull(10_000L) {
                    host.core.agent().idle.first { it }
                }
            }
            val agent = host.core.agent()
            val openedThreadId = opened.threadId
            val directory = opened.directory
            if (openedThreadId.isBlank()) {
                throw IllegalArgumentException("Voice thread ID is required.")
            }
            // The idle check and the claim share one lock, so two callers cannot both set idle to
            // false and start a voice run.
            synchronized(agent.lock) {
                if (!agent.idle.value || agent.state.value.isBusy()) {
                    throw IllegalStateException("Another agent run is already active.")
                }
                agent.idle.value = false
                // Each claim gets a new run ID from runCounter, which is passed to workspace.begin
                // as a string.
                val runId = agent.runCounter.incrementAndGet()
                agent.workspace.begin(directory, runId.toString())
                agent.voiceRun = true
                agent.stopRequested = false
                agent.awaitingVoice = false
                agent.voiceTurnId = null
                agent.threadId = openedThreadId
                agent.turnId = null
                agent.pendingPrompt = null
                agent.reasoningBuffer.clear()
                agent.finishReason = "complete"
                agent.finishedWithError = false
                agent.interrupted = false
                agent.pendingTools.clear()
                agent.runJob = null
                agent.watchdogJob = null
                agent.mutableState.value = RunState(RunPhase.THINKING, sessionId, "Voice ready")
            }
        }

        // Any Throwable, cancellation included, undoes the start. A freshly claimed agent is
        // stopped. An adopted run has its thread closed, and the agent is stopped only if closing
        // fails. The session ID is cleared and the error rethrown in both cases.
        try {
            val prepared = host.prepareSession(sessionId)
            host.attachThread(opened.threadId, prepared)
        } catch (e: Throwable) {
            if (!adopted) {
                host.core.agent().stop()
                (buffer as MutableStateFlow<String?>).value = null
                throw e
            }
            val threads = host.core.threads
            val closed = threads.closeThread(opened.threadId, sessionId, "closed", threads.closeOptions())
            if (!closed) {
                host.core.agent().stop()
            }
            (buffer as MutableStateFlow<String?>).value = null
            throw e
        }
        return true
    }

    /**
     * oldLength and currentLength are the same length, so the test is just 0 <= index < length;
     * with length 10, index 4 passes the range 4..10 and index 10 or a null value does nothing.
     */
    fun insertAt(index: Int, value: Any?) {
        val spannable = builder as f5.j_2
        val text = spannable.a
        val oldLength = text.length
        if (value != null) {
            val currentLength = text.length
            if (oldLength > index && index >= 0 && oldLength <= currentLength) {
                f5.j_2.c(spannable, value, index, oldLength)
            }
        }
    }

    fun setSpansForNode(node: z6.t_2, start: Int) {
        val type = node.javaClass
        val configuration = owner as G0.q_2
        // Lookup uses the node's exact runtime class, so a subclass without its own entry gets no
        // span.
        val factory = ((configuration.e as Y1.g_2).b as Map<*, *>)[type] as f5.g_2?
        if (factory != null) {
            insertAt(start, factory.a(configuration, buffer as f5.f_2))
        }
    }

    /**
     * A registered visitor takes over the node, including whether its children are visited;
     * otherwise the children are walked.
     */
    fun visitNode(node: z6.t_2) {
        val type = node.javaClass
        val visitor = (guard as Map<*, *>)[type] as f5.d_2?
        if (visitor != null) {
            visitor.a(this, node)
        } else {
            visitChildren(node)
        }
    }

    fun visitChildren(node: z6.t_2) {
        var child = node.b
        while (child != null) {
            // The next sibling is read before the child is visited, so the walk goes on even if
            // visiting changes child.e.
            val next = child.e
            child.a(this)
            child = next
        }
    }

    /**
     * Every typed callback below routes to visitNode, so dispatch depends only on the node's
     * runtime class in the guard map.
     */
    override fun a(node: z6.x_2) {
        visitNode(node)
    }

    override fun b(node: z6.w_2) {
        visitNode(node)
    }

    override fun c(node: z6.h_2) {
        visitNode(node)
    }

    override fun d(node: z6.q_2) {
        visitNode(node)
    }

    override fun e(node: z6.y_2) {
        visitNode(node)
    }

    override fun f(node: z6.n_2) {
        visitNode(node)
    }

    override fun g(node: z6.j_2) {
        visitNode(node)
    }

    override fun h(node: z6.f_2) {
        visitNode(node)
    }

    override fun i(node: z6.e_2) {
        visitNode(node)
    }

    override fun j(node: z6.p_2) {
        visitNode(node)
    }

    override fun k(node: z6.g_2) {
        visitNode(node)
    }

    override fun l(node: z6.o_2) {
        visitNode(node)
    }

    override fun m(node: z6.d_2) {
        visitNode(node)
    }

    override fun n(node: z6.b_2) {
        visitNode(node)
    }

    override fun o(node: z6.l_2) {
        visitNode(node)
    }

    override fun p(node: z6.u_2) {
        visitNode(node)
    }

    override fun q(node: z6.s_2) {
        visitNode(node)
    }

    override fun r(node: z6.c_2) {
        visitNode(node)
    }

    override fun s(node: z6.m_2) {
        visitNode(node)
    }

    override fun t(node: z6.z_2) {
        visitNode(node)
    }

    /**
     * A successful task passes its result through unchanged. A failure that zzadg.zzd accepts is
     * retried through the reCAPTCHA enterprise path, and any other failure is logged and returned
     * as a failed task with the same exception.
     */
    override fun then(task: Task<Any?>): Any? {
        val recaptchaAction = owner as RecaptchaAction
        val firebaseAuth = buffer as FirebaseAuth
        val str = builder as String
        val fallback = guard as t4.c_2

        return if (task.isSuccessful) {
            Tasks.forResult(task.result)
        } else {
            val exception = task.exception
            com.google.android.gms.common.internal.E.g(exception)
            if (zzadg.zzd(exception)) {
                if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
                    Log.i(
                        "RecaptchaCallWrapper",
                        "Falling back to recaptcha enterprise flow for action $recaptchaAction",
                    )
                }
                // The object in firebaseAuth.j is created outside the lock and stored only if the
                // slot is still empty. It is then reread, so concurrent callers all use the first
                // one stored.
                val existing = synchronized(firebaseAuth) { firebaseAuth.j }
                if (existing == null) {
                    val created = A0.b_2(firebaseAuth.a, firebaseAuth)
                    synchronized(firebaseAuth) { if (firebaseAuth.j == null) firebaseAuth.j = created }
                }
                val recaptchaManager = synchronized(firebaseAuth) { firebaseAuth.j }
                val tokenTask = recaptchaManager.o(str, false, recaptchaAction)
                val retry = i2.i_2(str, recaptchaManager, recaptchaAction, fallback)
                // The token task runs the fallback continuation first and then the retry built
                // from the same string, object and action.
                tokenTask.continueWithTask(fallback).continueWithTask(retry)
            } else {
                Log.e(
                    "RecaptchaCallWrapper",
                    "Initial task failed for action " + recaptchaAction + "with exception - " + exception!!.message,
                )
                Tasks.forException<Any?>(exception)
            }
        }
    }

    override fun u(node: z6.v_2) {
        visitNode(node)
    }

    override fun v(node: z6.i_2) {
        visitNode(node)
    }

    override fun w(node: z6.k_2) {
        visitNode(node)
    }

    /**
     * The text is queued before sending, so its echo transcript, which may arrive at once, is
     * recognised by handleVoiceEvent and not stored a second time.
     */
    suspend fun sendText(sessionId: String, text: String) {
        synchronized(guard as ArrayDeque<String>) {
            (guard as ArrayDeque<String>).addLast(text)
        }
        try {
            val host = owner as VoiceHost
            val voice = host.core.voice
            if (voice.session == null) {
                throw IllegalStateException("Voice is not active.")
            }
            voice.transport.send(text, "user")
            host.core.chatStore.add(
                ChatMessage(
                    UUID.randomUUID().toString(),
                    sessionId,
                    "user",
                    text,
                    System.currentTimeMillis(),
                    "complete",
                    emptyList<String>(),
                ),
            )
        } catch (e: Exception) {
            // Any Exception from the send or the store, including the inactive-voice check and
            // cancellation, removes the last queued copy of the text before rethrowing.
            synchronized(guard as ArrayDeque<String>) {
                (guard as ArrayDeque<String>).removeLastOccurrence(text)
            }
            throw e
        }
    }

    fun blockEnd(node: z6.t_2) {
        // Only a node with a following sibling gets a trailing blank line, so "para" becomes
        // "para\n\n" while the last child adds nothing.
        if (node.e != null) {
            ensureNewline()
            (builder as f5.j_2).a('\n')
        }
    }
}
