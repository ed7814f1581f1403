/*
 * Serves as one flow collector for many unrelated flows, choosing its work by kind and casting
 * owner and each value to the types that kind expects, so a mismatched pairing fails with
 * ClassCastException at the first emission. Many branches update state held by the owner. Kind 2
 * rebuilds the service's foreground and attention notifications and its pending-answer record.
 * Kind 8 ends collection after one value, and kind 9 defers to collectSuspend.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package input

import app.agent.AnswerNotifier
import app.agent.BillingMode
import app.agent.CrashState
import app.agent.FinishedEvent
import app.agent.RemoteSessionManager
import app.agent.Watched
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.SystemClock
import android.util.Log
import android.view.View
import androidx.core.app.NotificationCompat
import app.agent3.Origin
import com.google.firebase.crashlytics.CustomKeysAndValues
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dev.dalmedor.app.AgentService
import dev.dalmedor.app.MainActivity
import dev.dalmedor.app.R
import interaction.Closed
import interaction.Dismissed
import interaction.Event
import interaction.Opened
import interaction.Started
import interaction.Stopped
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.miri.JudgeWithTimeout
import app.miri.VoiceJudge
import app.miri.VoiceLimitHandler
import node.Counter
import overlay.Choice
import overlay.ChoiceHolder
import platform.ProgressHolder
import app.agent2.AgentEvent
import app.agent2.AgentEvent2
import app.agent2.LimitReached
import app.agent2.RunPhase
import app.agent2.PlaybackState2
import app.agent2.Preferences
import app.agent2.QueueProcessor
import app.agent2.RunState
import app.agent2.ThreadClosed
import app.agent2.TranscriptDelta
import app.agent2.TranscriptDone
import app.agent2.VoiceState
import app.agent2.RuntimeStatus
import ui.attentionText
import ui.attentionTitle
import app.ui.resolve
import app.voice.ChannelHolder
import app.watch.Line

/**
 * Any kind outside 0 through 12 falls to the progress branch and needs a ProgressHolder owner and
 * Number values.
 */
class VoiceEventHandler(
    val owner: Any,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The emitted value is ignored: every emission calls the starter again with the
            // content's anchor and view, and below API 34 it does nothing.
            0 -> {
                val content = owner as SharedContent
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Starter.start(content.anchor(), content.view as View)
                }
            }

            1 -> {
                val event = value as Event
                val active = (owner as Counter)
                // Opening events raise the count and closing ones lower it, and other events leave
                // it alone, so Started, Opened, Closed leaves a net of one.
                if (event is Started || event is Opened) active.count += 1
                else if (event is Closed || event is Dismissed || event is Stopped) active.count -= 1
            }

            2 -> {
                val t = value as Watched
                val s = t.run
                val voice = t.voice
                val browsing = t.browsing
                val remote = t.remote
                val service = owner as AgentService
                val cancel = service.keepAwake
                // remote decides which holder gets the live voice state: keepAwake always gets the
                // run state, with idle voice when remote, and watchAwake always gets an idle run,
                // with live voice only when remote.
                cancel.attach(s, if (remote) VoiceState(PlaybackState2.IDLE, "Ready", 3) else voice)
                val appState = service.watchAwake
                appState.attach(RunState(RunPhase.IDLE, null, "Ready", 7), if (remote) voice else VoiceState(PlaybackState2.IDLE, "Ready", 3))

                // The microphone type is added only for busy local voice and special use is always
                // set, so busy local voice gives both bits and remote voice gives special use
                // alone.
                var type = 0
                if (voice.isBusy && !remote) type = type or
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                type = type or ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE

                // On API 34 and above the service is promoted with these types under id 101; below
                // that the same notification is only reposted, and type goes unused.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    service.startForeground(
                        101, service.buildNotification(s, voice, browsing), type
                    )
                } else {
                    service.getSystemService(NotificationManager::class.java)
                        .notify(
                            101,
                            service.buildNotification(s, voice, browsing)
                        )
                }
                // The browser attention card: shown for an open question while the app's screen is
                // not open, or for an ASKED control that has not been shown yet.
                val notes = service.getSystemService(NotificationManager::class.java)
                val question = browsing.question
                val applied = browsing.control
                // A question under MIRI control while the app's screen is open counts as seen.
                // Example: question set, MIRI, screen open gives no card, and 102 is cancelled.
                val seen = applied == Origin.MIRI && service.component().speakingFlag.value
                val attentionShown = question != null && applied == Origin.MIRI && !seen
                // ASKED control posts the card until it has been shown, even with no question:
                // ASKED with shown false posts it with service action 3 as its tap target.
                if (attentionShown || (applied == Origin.ASKED && !browsing.shown)) {
                    val banner =
                        NotificationCompat.Builder(service, "browser_attention").apply {
                            setSmallIcon(R.drawable.ic_notification_mono)
                            setContentTitle(attentionTitle(browsing).resolve(service.resources))
                            setContentText(attentionText(browsing).resolve(service.resources))
                            // An open question opens the app; anything else goes through the service action.
                            setContentIntent(
                                if (attentionShown) {
                                    // Request code 5 with SINGLE_TOP reuses a MainActivity already
                                    // on top, and UPDATE_CURRENT keeps one pending intent for this
                                    // request.
                                    PendingIntent.getActivity(
                                        service,
                                        5,
                                        Intent(service, MainActivity::class.java)
                                            .addFlags(
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                                            ),
                                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                                    )
                                } else {
                                    service.actionIntent(3)
                                }
                            )
                            setAutoCancel(true)
                            // The card is reposted on every emission; only a post while none shows alerts.
                            setOnlyAlertOnce(true)
                            setPriority(NotificationCompat.PRIORITY_HIGH)
                            setCategory(NotificationCompat.CATEGORY_REMINDER)
                            addAction(
                                0,
                                service.getString(R.string.browser_hands_reclaim),
                                service.actionIntent(4)
                            )
                        }
                    // Id 102 is reused, so each post replaces the previous card, and the cancel
                    // below removes it once neither condition holds.
                    notes.notify(102, banner.build())
                } else {
                    notes.cancel(102)
                }

                // The run coordinator is running, or paused on the user's confirmation.
                val controlOn = service.component().runCoordinator.isBusy()
                val pending = service.pendingAnswer
                // The remembered thread is released once the run no longer continues it;
                // its answer is surfaced only if it was never flagged.
                val driven: FinishedEvent?
                if (s.isBusy && (pending.chat == null || s.sessionId == null || s.sessionId == pending.chat)) {
                    driven = null
                } else {
                    val chat = pending.chat
                    val typed = if (chat != null && (!pending.flag)) chat else null
                    driven = if (typed != null) FinishedEvent(pending.browsing, typed) else null
                    pending.chat = null
                    pending.browsing = null
                    pending.flag = false
                }

                val phase = s.phase
                // Only the first busy session is remembered, and browsing is stored only while
                // running. Once set by a busy coordinator or STOPPING, flag stays set until the
                // release above, so that thread's answer is never surfaced.
                if (s.isBusy && s.sessionId != null) {
                    if (pending.chat == null) pending.chat = s.sessionId
                    if (browsing.running) {
                        pending.browsing = browsing
                    }
                    if (controlOn || phase == RunPhase.STOPPING) pending.flag = true
                }
                // The pending fields are already cleared at this point, so an answer suppressed by
                // busy voice, ERROR or an open screen is dropped, not deferred.
                val finished = if (driven != null && !voice.isBusy && phase != RunPhase.ERROR) driven else null
                if (finished != null && !service.component().speakingFlag.value) {
                    // The notifier runs in the service scope, so emit does not wait for the send.
                    service.scope.launch { AnswerNotifier(service, finished).send() }
                }
            }

            3 -> {
                // Each emission replaces the keys with the latest route and voice flag, and
                // accessibility_enabled is always reported false here.
                val state = value as CrashState
                val keys = CustomKeysAndValues.Builder()
                    .putString("route", state.route)
                    .putBoolean("voice_active", state.voiceActive)
                    .putBoolean("accessibility_enabled", false)
                    .build()
                (owner as FirebaseCrashlytics).setCustomKeys(keys)
            }

            4 -> {
                val status = value as RuntimeStatus
                val manager = owner as RemoteSessionManager
                // Statuses are forwarded only in LOCAL billing mode; in any other mode the
                // emission is dropped, not buffered.
                val mode = (manager.state.value).mode
                if (mode == BillingMode.LOCAL) {
                    manager.statusFlowSource.value = status
                }
            }

            5 -> {
                val event = value as AgentEvent
                if (event is TranscriptDone) {
                    if (event.role.equals("user", ignoreCase = true)) {
                        val judge = owner as VoiceJudge
                        // A user turn records when speech happened and cancels a judge in flight.
                        judge.lastSpeechAt = SystemClock.elapsedRealtime()
                        val running = judge.judgeJob
                        if (running != null && running.isActive) {
                            running.cancel()
                            Log.i("MiriVoiceJudge", "judge: dropped, the user spoke")
                        }
                        judge.addLine(event.threadId, "user: ${event.text.trim()}")
                    } else {
                        val judge = owner as VoiceJudge
                        judge.addLine(event.threadId, "assistant: ${event.text.trim()}")
                        // A prompt is trimmed, non-empty, at most 40 characters and free of '?'
                        // and the Arabic question mark: "Done." is a prompt, "Ready?" is not.
                        val isPrompt =
                            event.text.trim()
                                .let { it.isNotEmpty() && it.length <= 40 && !it.contains('?') && !it.contains('؟') }
                        // A longer reply is judged only if it has no question mark and a hand-over
                        // is pending for its thread; return leaves emit, so nothing is launched.
                        if (!isPrompt) {
                            val text = event.text.trim()
                            if (text.contains('?') || text.contains('؟') ||
                                !judge.handOver.hasPendingHandOver(event.threadId)
                            ) {
                                return
                            }
                        }
                        val threadId = event.threadId
                        // Cancelling the previous job first keeps only the newest judge running
                        // from this handler.
                        judge.judgeJob?.cancel()
                        judge.judgeJob = judge.scope.launch { JudgeWithTimeout(judge, threadId, isPrompt)() }
                    }
                }
            }

            6 -> {
                val event = value as AgentEvent
                // limitPending is true while an assistant reply streams and is cleared when it
                // finishes or its thread closes; only finished replies are counted, and other
                // events are ignored.
                if (event is LimitReached) {
                    (owner as VoiceLimitHandler).onLimitReached(event.threadId, event.message)
                } else if (event is TranscriptDelta && event.role.equals(
                        "assistant",
                        ignoreCase = true
                    )
                ) {
                    (owner as VoiceLimitHandler).limitPending = true
                } else if (event is TranscriptDone && event.role.equals(
                        "assistant",
                        ignoreCase = true
                    )
                ) {
                    (owner as VoiceLimitHandler).limitPending = false
                    (owner as VoiceLimitHandler).replyCounter.incrementAndGet()
                } else if (event is ThreadClosed) {
                    (owner as VoiceLimitHandler).limitPending = false
                }
            }

            7 -> {
                val event = value as AgentEvent
                val flow = owner as MutableStateFlow<Line>
                if (event is TranscriptDelta) {
                    // A delta appends to the current line only when the role matches and the line
                    // is not done; otherwise it starts a new line. Example: an open assistant line
                    // "Hel" plus an assistant delta "lo" gives "Hello", while a user delta starts
                    // a fresh user line.
                    flow.update { cur ->
                        if (cur.role == event.role && !cur.done) Line(cur.role, cur.text + event.delta, cur.done)
                        else Line(event.role, event.delta, false)
                    }
                } else if (event is TranscriptDone) {
                    // Marking the line done makes the next delta start a new line.
                    flow.value = Line(event.role, event.text.trim(), true)
                }
            }

            // The value is stored before throwing AbortFlowException tagged with this collector,
            // which ends collection after the first emission; if the collecting code does not
            // catch it, it propagates out of collect.
            8 -> {
                (owner as Ref.ObjectRef<Any?>).element = value
                throw AbortFlowException(this)
            }

            9 -> collectSuspend(value as AgentEvent2)
            10 -> {
                val changed = value as Boolean
                // A false emission does nothing.
                if (changed) (owner as Preferences).reload()
            }

            11 -> (owner as ChannelHolder).handle(value as AgentEvent)
            12 -> (owner as ChoiceHolder).selection.set(value as Choice?)
            else -> {
                // Any numeric type is accepted, so an Int 1 becomes 1.0f.
                val number = value as Number
                (owner as ProgressHolder).progress.value = number.toFloat()
            }
        }
    }

    /**
     * Handles one queued event. A cancellation thrown from processNext while the collector is
     * still active ends only that item, and collection goes on with the next value.
     */
    suspend fun collectSuspend(value: AgentEvent2) {
        try {
            (owner as QueueProcessor).processNext(value)
        } catch (e: CancellationException) {
            // Swallowed unless the collecting coroutine itself was cancelled.
            coroutineContext.ensureActive()
        }
    }
}
