/*
 * Coordinates how a delegated agent task and the voice conversation share the user.
 * pauseVoiceForTask asks the model to announce the pause, then startTaskStandby detaches the
 * running task from voice under the run coordinator's lock and records a Standby. When the task
 * ends, announceTaskEnded either speaks the result through the voice composer or posts a
 * notification. relayTaskResult handles a voice conversation that still holds the thread: it waits
 * briefly for standby and otherwise prompts the chat session. The standby flow is the shared
 * state: startTaskStandby sets it, endStandby clears it and relayTaskResult watches it.
 */
package app.miri

import android.Manifest
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.agent.AgentRuntime
import app.agent2.RunStatus
import app.chat.addSystemMessage
import app.markdown.toPlainText
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class VoiceTaskCoordinator(
    val graph: AgentRuntime,
    @JvmField internal val scope: CoroutineScope,
    private val app: AgentApplication,
) {
    // The voice conversation paused for a running task, if any.
    private val standbyState = MutableStateFlow<Standby?>(null)
    /**
     * Read-only view, so only this class changes standby; collectors see each new Standby, or null
     * when it ends.
     */
    val standby = standbyState.asStateFlow()

    /**
     * Volatile so that a write on one thread is seen by readers on others; startTaskStandby resets
     * it to false on each new standby.
     */
    @Volatile
    var paused = false

    fun endStandby(reason: String) {
        // The early return makes a repeated call a no-op, so the "over" line is logged once per
        // standby.
        if (standbyState.value == null) return
        Log.i(TAG, "voice standby over: $reason")
        standbyState.value = null
    }

    /**
     * True only when the thread maps to a session that is also among the active sessions; an
     * unknown thread yields null, which the == true comparison turns into false.
     */
    fun hasActiveThread(thread: String): Boolean =
        graph.chatSession.sessionsByThread[thread]?.let { it in graph.chatSession.activeSessions.values } == true

    suspend fun announceTaskEnded(threadId: String, result: String, status: String) {
        // Speaking needs a "complete" status with non-blank text, voice switched off and no run in
        // progress. For example, status "error" skips speaking and posts the generic failure text,
        // with no talk action.
        val success = status == "complete" && result.isNotBlank()
        val voiceFree = !graph.voiceSession.state.value.isOn && !graph.runCoordinator.state.value.running
        Log.i(TAG, "the task voice paused for ended: $status${if (result.isBlank()) ", no answer" else ""}")
        if (success && voiceFree) {
            // A true result from speakOrNotify ends the method here; false falls through to ending
            // standby and posting the notification.
            if (graph.voiceComposer.speakOrNotify(threadId, result, "task")) return
        }
        endStandby("the answer went to a notification")
        val body = if (success) result else app.getString(R.string.miri_task_failed)
        showTaskNotification(threadId, body, success)
    }

    // A task finished while a voice conversation holds its thread: the voice
    // gets a short grace period to take it over before the phone hands it on.
    suspend fun relayTaskResult(threadId: String, result: String, status: String) {
        // With voice off, or with the remote session on another thread, nobody is listening here.
        // Only a successful, non-blank result becomes a notification, and any other outcome
        // returns without one.
        if (!graph.voiceSession.state.value.isOn ||
            graph.remoteSession.activeThread.value != threadId
        ) {
            if (status == "complete" && result.isNotBlank()) showTaskNotification(threadId, result, success = true)
            return
        }
        // first returns at once if standby is already set and otherwise suspends. After 3000 ms
        // without a standby the timeout yields null, so handedOver is false and this method
        // prompts the chat session itself.
        val handedOver = withTimeoutOrNull(3000L) {
            standbyState.first { it != null }
        } != null
        Log.i(TAG, "the task a conversation took back ended: $status, ${if (handedOver) "Codex gave it to voice" else "the phone gives it to voice"}")
        if (handedOver) return
        messageForCodex(
            when {
                status == "complete" && result.isNotBlank() ->
                    "The task the user is waiting for has finished. Tell the user its result now, " +
                        "in the language of this conversation, as you would any Codex result. " +
                        "Do not delegate it again. The result:\n\n" + result
                // An interrupted task returns from the whole method, so no prompt is sent.
                status == "interrupted" -> return
                else ->
                    "The task the user is waiting for could not finish. Tell the user so in one " +
                        "short, natural sentence, in the language of this conversation, and that the " +
                        "details are in the chat. Do not delegate it again."
            },
        )
    }

    private suspend fun messageForCodex(message: String) {
        // Any Throwable from sendPrompt is logged here and not rethrown to the caller.
        try {
            graph.chatSession.sendPrompt(message)
        } catch (t: Throwable) {
            Log.w(TAG, "could not hand the task's answer to voice: ${t.message}")
        }
    }

    /**
     * Voice can start only with microphone permission, an interactive and unlocked screen, and
     * either a live activity reference or a running wake-word service. The result picks the pause
     * prompt's wording and whether standby starts the wake word.
     */
    fun canStartVoice(): Boolean {
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.RECORD_AUDIO) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return app.getSystemService(PowerManager::class.java).isInteractive &&
            !app.getSystemService(KeyguardManager::class.java).isKeyguardLocked &&
            (graph.activityRef?.get() != null || MiriWakeWordService.running.value)
    }

    suspend fun pauseVoiceForTask(threadId: String, sessionId: String?): Boolean {
        // Returns false without sending anything when the thread has no active session.
        if (!hasActiveThread(threadId)) return false
        val started = canStartVoice()
        Log.i(TAG, "voice pausing for the task: telling the user (${if (started) "Hey Miri" else "tap"})")
        // Cancellation is rethrown so the caller's cancellation still ends this coroutine. Any
        // other failure only makes told false, which skips the wait but still attempts standby.
        val told = runCatching {
            graph.chatSession.sendPrompt(
                if (started) {
                    "The task you delegated is still working and may take a minute or two, so this " +
                    "voice conversation pauses now while it works. Tell the user in one or two " +
                    "short, natural sentences, in the language of this conversation, that it will " +
                    "take a minute or two, that you will tell them the result as soon as it is " +
                    "ready, and that if they need you meanwhile they can just say \"Hey Miri\". " +
                    "Say nothing else, call no tool and do not delegate."
                } else {
                    "The task you delegated is still working and may take a minute or two, so this " +
                    "voice conversation pauses now while it works. Tell the user in one or two " +
                    "short, natural sentences, in the language of this conversation, that it will " +
                    "take a minute or two, that you will tell them the result as soon as it is " +
                    "ready, and that if they need you meanwhile they can tap the microphone on " +
                    "the screen. Say nothing else, call no tool and do not delegate."
                },
            )
        }.onFailure { if (it is CancellationException) throw it }.isSuccess
        if (told) {
            // coroutineScope returns only after coroutines launched inside it finish; a false
            // result abandons the pause before any standby starts.
            val idled = coroutineScope { voiceTurnBlock(this@VoiceTaskCoordinator, threadId) }
            if (!idled) return false
        }
        // "quiet" only appears in the log line of startTaskStandby.
        return startTaskStandby(threadId, sessionId, "quiet", started)
    }

    private suspend fun showTaskNotification(threadId: String, text: String, success: Boolean) {
        // A missing, blank or "New chat" title falls back to the untitled string.
        val title = graph.chatStore.find(threadId)?.title
            ?.takeUnless { it.isBlank() || it == "New chat" }
            ?: app.getString(R.string.chat_untitled)
        // Markdown is flattened to plain text and cut to 400 characters, so a 1000-character
        // answer shows only its first 400.
        val body = text.toPlainText().take(400)
        // A failure while building or posting the notification is logged instead of thrown.
        runCatching {
            val manager = app.getSystemService(NotificationManager::class.java)
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every call.
            manager.createNotificationChannel(
                NotificationChannel(
                    "miri_task_updates",
                    app.getString(R.string.miri_task_channel),
                    NotificationManager.IMPORTANCE_HIGH,
                ),
            )
            // Tapping opens MainActivity on this thread. FLAG_UPDATE_CURRENT refreshes the extras
            // of an existing PendingIntent with the same request code.
            val open = PendingIntent.getActivity(
                app,
                19792,
                Intent(app, MainActivity::class.java)
                    .putExtra("dominapp.number.next.OPEN_CHAT", threadId)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            val builder = NotificationCompat.Builder(app, "miri_task_updates")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(open)
                .setAutoCancel(true)
            if (success) {
                // Lets the user start voice on this session with the answer spoken.
                val intent = Intent(app, MainActivity::class.java)
                    .putExtra("dev.dalmedor.app.extra.START_VOICE", true)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    )
                // A different request code keeps this action's PendingIntent apart from the
                // content intent. It carries the session and the full text rather than the
                // 400-character body.
                builder.addAction(
                    0,
                    app.getString(R.string.miri_talk),
                    PendingIntent.getActivity(
                        app,
                        19793,
                        intent.putExtra("dev.dalmedor.app.extra.SESSION", threadId)
                            .putExtra("dev.dalmedor.app.extra.SAY", text),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                    ),
                )
            }
            // Reusing one notification id makes a newer task result replace the previous
            // notification instead of stacking.
            manager.notify(19792, builder.build())
        }.exceptionOrNull()?.let { Log.w(TAG, "could not show the task's answer: ${it.message}") }
    }

    private suspend fun startTaskStandby(
        threadId: String,
        sessionId: String?,
        reason: String,
        wakeWord: Boolean,
    ): Boolean {
        // Returns false when the thread is inactive or the run cannot be detached. On true,
        // followRun carries the run on and voice is stopped.
        if (!hasActiveThread(threadId)) return false
        val runs = graph.runCoordinator
        // Detach the running task from voice so it goes on by itself.
        synchronized(runs.lock) {
            val current = runs.state.value
            val runThread = current.threadId
            // Detaching needs a run still attached to voice, with its callback and request set, a
            // thread id, and a status other than STOPPING; otherwise nothing is changed.
            if (!runs.voiceAttached || runs.voiceCallback == null || runs.voiceRequest == null ||
                runThread == null || current.status == RunStatus.STOPPING
            ) {
                return false
            }
            // The generation is read under the same lock and handed to followRun with a fresh
            // completion Job. The per-run fields below are reset, so the detached run's
            // bookkeeping starts from zero.
            val generation = runs.generation.get()
            val completion = Job()
            runs.voiceAttached = false
            runs.detachedFromVoice = true
            runs.activeTool = null
            runs.completion = completion
            runs.lastError = null
            runs.lastEvent = null
            runs.output.clear()
            runs.outcome = "complete"
            runs.lastOutputAt = 0L
            runs.startedAt = System.nanoTime()
            runs.pendingEvents.clear()
            runs.pendingQuestion = null
            runs.retries = 0
            runs.tokensUsed = 0L
            // Only the activity label changes; status and thread id are copied from the current
            // state.
            runs.mutableState.value = current.copy(activity = "Working")
            runs.runJob = runs.scope.launch { runs.followRun(completion, generation, runThread) }
        }
        Log.i(TAG, "voice paused ($reason): the task goes on")
        // Without a session id, the run's current thread names the standby. If both are null, no
        // standby is recorded and the wake word is not started.
        val standbyThread = sessionId ?: graph.runCoordinator.state.value.threadId
        if (standbyThread != null) {
            paused = false
            standbyState.value = Standby(standbyThread, wakeWord)
            if (wakeWord) {
                WakeWordLauncher.start(app)
            }
        }
        // runCatching keeps a failed stop from skipping the system message and the true result.
        runCatching { graph.voiceSession.stop(false) }
        graph.addSystemMessage(
            sessionId,
            "Voice paused while Miri works on the task. She will speak when it is done.",
        )
        return true
    }

    private companion object {
        const val TAG = "MiriVoice"
    }
}
