/*
 * Links realtime channel events, agent turn events and voice state changes for the
 * `VoiceReplyHandler` they share. Which input the collector takes is set by `kind`. A
 * client-targeted `delegation.created` message becomes a `RunRecord` stored as the handler's
 * `pendingReply`. A `TurnStarted` event stores its turn and start time in `replyJob`. Whichever of
 * the two comes second ties the record to a turn, if the two come within 1.5 s of each other.
 * Voice state changes set the tracked thread and clear both fields, and each of these reads and
 * writes happens under the handler's `lock`.
 */
package app.miri;

import android.os.SystemClock;
import android.util.Log;
import app.agent2.AgentEvent2;
import app.agent2.AgentSession;
import app.agent2.Failure;
import app.agent2.TurnFinished;
import app.agent2.TurnStarted;
import app.agent2.VoiceState;
import app.json.StateCollector;
import app.voice.RealtimeChannelEvent;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class RealtimeEventHandler implements FlowCollector<Object> {
    /**
     * Selects the branch in `emit` and so the type each value is cast to: 0 for
     * `RealtimeChannelEvent`, 1 for `AgentEvent2`, any other number for `VoiceState`.
     */
    public final int kind;
    public final VoiceReplyHandler handler;

    public RealtimeEventHandler(VoiceReplyHandler realtimeEvents, int kind) {
        this.kind = kind;
        this.handler = realtimeEvents;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 0: {
                RealtimeChannelEvent channelEvent = (RealtimeChannelEvent) value;
                VoiceReplyHandler voiceReplyHandler = this.handler;
                String threadId = channelEvent.threadId;
                String json = channelEvent.json;
                String threadName = null;
                Object parsed;
                try {
                    // A parse error, or JSON whose root is not an object, is caught here instead
                    // of failing the flow.
                    parsed = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(json));
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                // A failed parse leaves `message` null, so the whole event is ignored.
                JsonObject message = (JsonObject) (parsed instanceof Result.Failure ? null : parsed);
                if (message != null) {
                    String type = StateCollector.getString("type", message);
                    if (VoiceReplyHandler.TRACKED_EVENTS.contains(type)) {
                        Object turnElement = message.get("turn");
                        JsonObject turn = turnElement instanceof JsonObject ? (JsonObject) turnElement : null;
                        // The role suffix is added only when the message carries a `turn` object.
                        String role = turn != null ? " role=".concat(StateCollector.getString("role", turn)) : "";
                        Log.i("MiriVoiceReply", "MiriTiming channel " + type + role);
                    }
                    if (type.equals("delegation.created")) {
                        Object itemElement = message.get("item");
                        JsonObject item = itemElement instanceof JsonObject ? (JsonObject) itemElement : null;
                        if (item != null && StateCollector.getString("target", item).equals("client")) {
                            String callId = StateCollector.getString("id", item);
                            // A blank call id is treated as absent, so no record is created for
                            // it.
                            if (StringsKt.isBlank(callId)) {
                                callId = null;
                            }
                            if (callId != null) {
                                long now = SystemClock.elapsedRealtime();
                                synchronized (voiceReplyHandler.lock) {
                                    // Only delegations on the thread set by the latest active
                                    // voice state are recorded.
                                    if (Intrinsics.areEqual(threadId, voiceReplyHandler.threadId)) {
                                        AgentSession session = voiceReplyHandler.agent.session();
                                        String activeTurnId;
                                        // The session's lock is taken inside the handler's lock,
                                        // so code that holds both must take them in this order.
                                        synchronized (session.lock) {
                                            activeTurnId = session.activeTurnId;
                                        }
                                        // Only a turn that started within the last 1.5 s for the active turn counts
                                        Pair started = voiceReplyHandler.replyJob;
                                        if (started != null) {
                                            String turnId = (String) started.getFirst();
                                            long startedAt = ((Number) started.getSecond()).longValue();
                                            // A start is kept only if it is for the session's
                                            // active turn and at most 1500 ms old: at now = 10000,
                                            // a start at 8400 is dropped because 8400 < 8500.
                                            if (!Intrinsics.areEqual(turnId, activeTurnId) || startedAt < now - 1500L) {
                                                started = null;
                                            }
                                        }
                                        // A foreground record is one made while a turn is active
                                        // that had no recent matching start.
                                        boolean foreground = activeTurnId != null && started == null;
                                        RunRecord record = new RunRecord(now, threadId, callId, foreground);
                                        String startedTurnId;
                                        // A matching recent start names the turn at once, and so
                                        // does an active turn in the foreground case; otherwise
                                        // `threadName` stays null and a later `TurnStarted` may
                                        // fill it in.
                                        if (started != null && (startedTurnId = (String) started.getFirst()) != null) {
                                            threadName = startedTurnId;
                                        } else if (activeTurnId != null && foreground) {
                                            threadName = activeTurnId;
                                        }
                                        record.threadName = threadName;
                                        // Replaces any earlier pending record, so only the latest
                                        // delegation can be linked to a turn.
                                        voiceReplyHandler.pendingReply = record;
                                    }
                                }
                            }
                        }
                    } else if (type.equals("error")) {
                        Object errorElement = message.get("error");
                        JsonObject error = errorElement instanceof JsonObject ? (JsonObject) errorElement : null;
                        Log.w("MiriVoiceReply",
                                "realtime error: " + (error != null ? StringsKt.take(StateCollector.getString("message", error), 200) : threadName));
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AgentEvent2 event = (AgentEvent2) value;
                VoiceReplyHandler voiceReplyHandler = this.handler;
                // Only a turn that finished with status "failed" is passed on, along with its
                // error text; any other status is ignored here.
                if (event instanceof TurnFinished) {
                    TurnFinished finished = (TurnFinished) event;
                    if (finished.status.equals("failed")) {
                        voiceReplyHandler.resumePendingReply(finished.turnId, finished.error);
                    }
                } else if (event instanceof Failure) {
                    Failure failure = (Failure) event;
                    voiceReplyHandler.resumePendingReply(failure.turnId, failure.message);
                }
                if (event instanceof TurnStarted) {
                    TurnStarted turnStarted = (TurnStarted) event;
                    RunRecord resumed = null;
                    long now = SystemClock.elapsedRealtime();
                    synchronized (voiceReplyHandler.lock) {
                        // Turns from other threads are neither stored nor linked to the pending
                        // record.
                        if (turnStarted.threadId.equals(voiceReplyHandler.threadId)) {
                            voiceReplyHandler.replyJob = new Pair<>(turnStarted.turnId, Long.valueOf(now));
                            // Attach the turn to a recent delegation that has no turn yet
                            RunRecord pending = voiceReplyHandler.pendingReply;
                            // A record is linked only when it has no turn yet, was not foreground
                            // and is at most 1500 ms old: one made at 9000 is linked by a start at
                            // 10400 but not at 10600.
                            if (pending != null && pending.threadName == null && !pending.foreground && pending.startedAt >= now - 1500L) {
                                pending.threadName = turnStarted.turnId;
                                resumed = pending;
                            }
                        }
                    }
                    // The deferred is completed after the lock is released, so the lock covers
                    // only the shared-field updates.
                    if (resumed != null) {
                        CompletableDeferred<String> completableDeferred = resumed.done;
                        if (completableDeferred != null) {
                            completableDeferred.complete(turnStarted.turnId);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                VoiceState state = (VoiceState) value;
                String threadId = state.threadId;
                // An inactive voice state is treated as no thread, so channel and turn events are
                // matched to no thread until an active state arrives.
                if (threadId == null || !state.isActive()) {
                    threadId = null;
                }
                VoiceReplyHandler voiceReplyHandler = this.handler;
                synchronized (voiceReplyHandler.lock) {
                    // Clearing the record and the start on a thread change stops values from the
                    // old thread being matched on the new one; a repeat of the same thread keeps
                    // them.
                    if (!Intrinsics.areEqual(threadId, voiceReplyHandler.threadId)) {
                        voiceReplyHandler.threadId = threadId;
                        voiceReplyHandler.pendingReply = null;
                        voiceReplyHandler.replyJob = null;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
