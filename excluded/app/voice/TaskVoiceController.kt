/*
 * Keeps a voice conversation in step with a delegated task that runs longer than the conversation.
 * pauseForTask has the voice model announce the wait and waits for that turn to end. It then
 * checks the task again, and continueTaskInBackground hands the run coordinator's run to a watcher
 * job, publishes a Standby and stops the conversation. When the task ends, handleTaskEnded either
 * lets the routine scheduler take the answer or clears the standby and posts a notification that
 * reopens the chat or restarts voice with the answer. hasActiveTask is checked again after each
 * wait because the task can finish at any suspension point.
 */
package app.voice

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.chat.postChatNote
import app.talvalix.text.RetryPhase
import app.tasks.AgentRuntime
import app.ui.ActionCards
import dev.dalmedor.app.AgentApplication
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import dev.dalmedor.app.miri.MiriWakeWordService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Connects a delegated task with the voice conversation: pauses the voice while the task
 * works and passes the task's answer to voice or to a notification when it ends.
 */
class TaskVoiceController internal constructor(
   private val graph: AgentRuntime,
   private val scope: CoroutineScope,
   private val app: AgentApplication,
) {

   /**
    * The voice conversation's standby while a task works, or null when there is none.
    */
   data class Standby(
      val sessionId: String,
      val byVoice: Boolean,
   )

   /**
    * Written only inside this class: set by continueTaskInBackground and cleared by endStandby;
    * other code reads it through standbyState.
    */
   private val _standbyState = MutableStateFlow<Standby?>(null)
   val standbyState: StateFlow<Standby?> = _standbyState.asStateFlow()

   private companion object {
      const val TAG = "MiriVoice"

      /** Id of the answer notification; the voice action uses the next id as its request code. */
      const val ANSWER_NOTIFICATION_ID = 19792

      /** How long the voice model may take to take over a task's answer. */
      const val AVAILABILITY_WINDOW_MS = 3000L

      /** Longest excerpt of the answer shown in the notification. */
      const val ANSWER_EXCERPT_MAX = 400
   }

   /** Cleared when the voice pauses for a task. */
   @Volatile
   var voicePaused: Boolean = false

   /**
    * A task the voice paused for has ended. With an answer and no live or pending voice, the
    * answer is first offered to the routine scheduler; otherwise, or when that does not take it,
    * the standby ends and the answer (or a failure text) goes to a notification.
    */
   internal suspend fun handleTaskEnded(taskId: String, answer: String, status: String) {
      // Needs the exact status "complete" and a non-blank answer; a "complete" task whose answer
      // is only whitespace is treated as failed, and the notification shows the task_failed text.
      val withAnswer = status == "complete" && answer.isNotBlank()
      val live = graph.voiceController.state.value.isConnected()
      val held = graph.runCoordinator.retry.value.isPending()
      Log.i(
         TAG,
         "the task voice paused for ended: $status" +
            if (answer.isBlank()) ", no answer" else "",
      )
      // The scheduler is tried only when there is a real answer and neither a connected voice
      // session nor a pending retry could carry it; awaitAnswer returning true means the answer
      // was taken, so the standby is left as it is and no notification is shown.
      if (withAnswer && !live && !held &&
         graph.routineScheduler.awaitAnswer(taskId, answer, "task")
      ) return
      // Does nothing when there is no standby, so this path also works when the voice never
      // paused.
      endStandby("the answer went to a notification")
      // The third argument is withAnswer, so the voice action is added only for a real answer and
      // a failure text is never offered for speaking.
      showTaskNotification(taskId, if (withAnswer) answer else app.getString(R.string.task_failed), withAnswer)
   }

   /**
    * A task ended while its chat is open in a live voice session: the voice model gets
    * [AVAILABILITY_WINDOW_MS] to take the answer over, else it is asked to tell the user.
    * Without such a session a completed answer goes to a notification.
    */
   private suspend fun handleTaskAnswer(taskId: String, answer: String, status: String) {
      // Voice counts only when it is connected and the chat state equals this task's id, so a live
      // session on another chat still leads to a notification.
      val voiceConversation = graph.voiceController.state.value.isConnected() &&
         graph.chatController.chatState.value == taskId
      if (!voiceConversation) {
         // Outside such a session, failed, interrupted or blank results produce nothing at all.
         if (status == "complete" && answer.isNotBlank()) showTaskNotification(taskId, answer, true)
         return
      }
      // withTimeoutOrNull yields null both after 3000 ms and when delegateToControllingModel
      // itself returns null; in both cases the phone sends the prompt below.
      val delegated = withTimeoutOrNull(AVAILABILITY_WINDOW_MS) {
         graph.conversation.delegateToControllingModel()
      }
      Log.i(
         TAG,
         "the task a conversation took back ended: $status, " +
            if (delegated != null) "Codex gave it to voice" else "the phone gives it to voice",
      )
      if (delegated != null) return
      val prompt = when {
         status == "complete" && answer.isNotBlank() ->
            "The task the user is waiting for has finished. Tell the user its result now, in the language of this conversation, as you would any Codex result. Do not delegate it again. The result:\n\n$answer"
         // An interrupted task gets no spoken message; this return leaves the whole function from
         // inside the when.
         status == "interrupted" -> return
         else ->
            "The task the user is waiting for could not finish. Tell the user so in one short, natural sentence, in the language of this conversation, and that the details are in the chat. Do not delegate it again."
      }
         // Send failures are only logged, so this path never throws.
         runCatching { graph.conversation.send(prompt) }
            .onFailure { Log.w(TAG, "could not hand the task's answer to voice: ${it.message}") }
   }

   /**
    * Tells the user that the delegated task takes a while and pauses the voice conversation
    * while it works. True when paused.
    */
   suspend fun pauseForTask(taskId: String, sessionId: String?): Boolean {
      // Without a running task nothing is announced and no pause happens.
      if (!hasActiveTask(taskId)) return false
      // Decided once, this both picks the instruction text and is stored in the Standby, so the
      // hint the user hears matches whether the wake word service is started later.
      val byVoice = isVoiceAvailable()
      Log.i(TAG, "voice pausing for the task: telling the user (${if (byVoice) "Hey Miri" else "tap"})")
      // A failed send does not cancel the pause; it only skips waiting for the announcement turn.
      val told = runCatching {
         graph.conversation.send(
            if (byVoice) {
               "The task you delegated is still working and may take a minute or two, so this voice conversation pauses now while it works. Tell the user in one or two short, natural sentences, in the language of this conversation, that it will take a minute or two, that you will tell them the result as soon as it is ready, and that if they need you meanwhile they can just say \"Hey Miri\". Say nothing else, call no tool and do not delegate."
            } else {
               "The task you delegated is still working and may take a minute or two, so this voice conversation pauses now while it works. Tell the user in one or two short, natural sentences, in the language of this conversation, that it will take a minute or two, that you will tell them the result as soon as it is ready, and that if they need you meanwhile they can tap the microphone on the screen. Say nothing else, call no tool and do not delegate."
            },
         )
      }.isSuccess
      if (told) {
         // Waits for the announcement; false means the pause does not go ahead.
         val stillWorking = coroutineScope {
            graph.conversation.awaitTurnEnd()
            // The task may finish while the announcement plays, and checking it again here keeps a
            // finished task from leaving the voice in standby.
            hasActiveTask(taskId)
         }
         if (!stillWorking) return false
      }
      // "quiet" is only the reason shown in the pause log line.
      return continueTaskInBackground(
         taskId,
         sessionId,
         "quiet",
         byVoice,
      )
   }

   /**
    * True when [thread] has a task that is still running.
    */
   fun hasActiveTask(thread: String): Boolean {
      val conversation = graph.conversation
      // A thread with no recorded task is not active; one whose recorded task is no longer among
      // activeTasks values is not active either.
      val task = conversation.threadTasks[thread] ?: return false
      return task in conversation.activeTasks.values
   }

   /**
    * Leaves the voice standby, if there is one.
    */
   fun endStandby(why: String) {
      // This early return makes repeated calls harmless and keeps the log from reporting the end
      // of a standby that never began.
      if (_standbyState.value == null) return
      Log.i(TAG, "voice standby over: $why")
      _standbyState.value = null
   }

   internal fun isVoiceAvailable(): Boolean {
      // Needs the microphone permission, an interactive unlocked screen and either an open
      // activity or the running wake word service.
      if (ContextCompat.checkSelfPermission(app, android.Manifest.permission.RECORD_AUDIO) !=
         android.content.pm.PackageManager.PERMISSION_GRANTED
      ) return false
      val powerManager = app.getSystemService(PowerManager::class.java)
      // A screen that is off or locked cannot take a spoken reply, so the tap instruction is used
      // instead.
      if (!powerManager.isInteractive) return false
      if (app.getSystemService(KeyguardManager::class.java).isKeyguardLocked) return false
      // currentActivity is a weak reference: an absent or collected activity counts as none, and
      // the running wake word service is the only other way to qualify.
      return graph.currentActivity?.get() != null || MiriWakeWordService.isRunning.value
   }

   private suspend fun showTaskNotification(taskId: String, answer: String, autoSpeaksAlright: Boolean) {
      // Blank titles and the literal "New chat" fall back to the default notification title.
      val conversationTitle = graph.sessionState.getSession(taskId)?.title
         ?.takeUnless { it.isBlank() || it == "New chat" }
         ?: app.getString(R.string.notification_chat_default_title)
      // Markdown is stripped before the cut to 400 characters, so the limit counts visible text;
      // the voice action still carries the full, unstripped answer.
      val excerpt = ActionCards.stripMarkdown(answer).take(ANSWER_EXCERPT_MAX)
      // Any failure while building or posting is logged rather than thrown, so ending the standby
      // earlier in handleTaskEnded is never undone by an error here.
      runCatching {
         val manager = app.getSystemService(NotificationManager::class.java)
         // Created on each use, so a deleted channel is recreated.
         manager.createNotificationChannel(
            NotificationChannel("miri_task_updates", app.getString(R.string.task_channel_name), NotificationManager.IMPORTANCE_HIGH),
         )
         // A fixed request code with FLAG_UPDATE_CURRENT means a new notification replaces the
         // extras of the earlier intent, so tapping always opens the latest task's chat.
         val openConversation = PendingIntent.getActivity(
            app,
            ANSWER_NOTIFICATION_ID,
            Intent(app, MainActivity::class.java)
               .putExtra("dominapp.number.next.OPEN_CHAT", taskId)
               .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
         )
         // The channel id must match the channel created just above.
         val builder = NotificationCompat.Builder(app, "miri_task_updates")
            .setSmallIcon(R.drawable.ic_stat_miri)
            .setContentTitle(conversationTitle)
            .setContentText(excerpt)
            .setStyle(NotificationCompat.BigTextStyle().bigText(excerpt))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(openConversation)
            .setAutoCancel(true)
         // Voice action: opens the app, starts voice in the task's chat and hands it the answer to say.
         if (autoSpeaksAlright) {
            // The request code is ANSWER_NOTIFICATION_ID + 1, so this PendingIntent and the
            // content intent don't overwrite each other's extras.
            builder.addAction(
               0,
               app.getString(R.string.task_voice_intent),
               PendingIntent.getActivity(
                  app,
                  ANSWER_NOTIFICATION_ID + 1,
                  Intent(app, MainActivity::class.java)
                     .putExtra("dev.dalmedor.app.extra.START_VOICE", true)
                     .putExtra("dev.dalmedor.app.extra.SESSION", taskId)
                     .putExtra("dev.dalmedor.app.extra.SAY", answer)
                     .addFlags(
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                           Intent.FLAG_ACTIVITY_CLEAR_TOP,
                     ),
                  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
               ),
            )
         }
         // The fixed id makes a new answer replace any earlier one instead of stacking.
         manager.notify(ANSWER_NOTIFICATION_ID, builder.build())
      }.onFailure { failure -> Log.w(TAG, "could not show the task's answer: ${failure.message}") }
   }

   /**
    * Hands the run over to the still running task, puts the voice in standby and stops the
    * voice conversation. False when there is no running task or the run cannot be handed over.
    */
   private suspend fun continueTaskInBackground(
      taskId: String,
      sessionId: String?,
      why: String,
      byVoice: Boolean,
   ): Boolean {
        // Checked before taking the lock; if the task has ended there is nothing to hand over.
        if (!hasActiveTask(taskId)) return false
        val coordinator = graph.runCoordinator
        // All coordinator fields change under its lock, so code holding the same lock never sees
        // half a hand-over.
        synchronized(coordinator.lock) {
            val value = coordinator.retry.value
            val activeThread = value.taskId
            // Gives up when voice is no longer active, the session or transport is gone, no task
            // id is set, or the run is already stopping.
            if (!coordinator.voiceActive || coordinator.session == null || coordinator.transport == null ||
                activeThread == null || value.phase == RetryPhase.STOPPING
            ) return false
            // Read under the lock and passed to awaitDetachedTask along with the done job and the
            // thread id.
            val generation = coordinator.generation.get()
            val done = Job()
            // The voice run becomes a paused-for-task run. The pending response, tool call,
            // transcript, queued audio, item id and audio counters of the current turn are
            // dropped, and endReason is set to "complete".
            coordinator.voiceActive = false
            coordinator.pausedForTask = true
            coordinator.pendingResponse = null
            coordinator.taskDone = done
            coordinator.pendingToolCall = null
            coordinator.pendingTranscript = null
            coordinator.transcript.clear()
            coordinator.endReason = "complete"
            coordinator.lastAudioAt = 0L
            coordinator.turnStartedAt = System.nanoTime()
            coordinator.pendingAudio.clear()
            coordinator.lastItemId = null
            coordinator.audioChunks = 0
            coordinator.audioBytes = 0L
            // Only active changes; taskId and phase stay as they were.
            coordinator.mutableRetry.value = value.copy(active = false)
            // Watches the handed-over task until it ends.
            coordinator.watchJob = coordinator.scope.launch {
                coordinator.awaitDetachedTask(done, generation, activeThread)
            }
        }
        Log.i(TAG, "voice paused ($why): the task goes on")
        // The retry value is read again after the lock is released, so it can be null here; then
        // no standby is set, but the pause still goes on.
        val thread = sessionId ?: graph.runCoordinator.retry.value.taskId
        if (thread != null) {
            voicePaused = false
            _standbyState.value = Standby(thread, byVoice)
            // The wake word service starts only in voice mode, matching the hint the user was
            // given.
            if (byVoice) MiriWakeWordService.startInStandby(app)
        }
        // fromUser = false marks this stop as the app's own; a failure is ignored because the
        // hand-over has already happened.
        runCatching { graph.voiceController.stopConversation(fromUser = false) }
        graph.postChatNote(
            sessionId,
            "Voice paused while Miri works on the task. She will speak when it is done.",
        )
        // True whenever the hand-over succeeded, even when no standby could be set.
        return true
    }
}
