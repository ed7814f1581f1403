/*
 * Receives three event streams for a VoiceHandOver and updates its timing and transcript fields.
 * kind selects the stream: 0 for realtime channel JSON, 1 for agent transcripts, and any other
 * value for agent turn starts. Each branch takes the owner's lock and ignores events whose thread
 * is not the current session, so all three see one consistent set of lastHandOverAt,
 * lastTranscriptAt, pendingSince and pendingTranscripts. A new delegation or a started turn clears
 * the collected transcripts and stamps lastHandOverAt.
 */
package app.miri;

import java.util.Locale;

import android.os.SystemClock;

import app.agent2.AgentEvent;
import app.agent2.AgentEvent2;
import app.agent2.TranscriptDone;
import app.agent2.TurnStarted;
import app.voice.RealtimeChannelEvent;

public final class WakeWordEventHandler implements X5.g_2 {
    public final int kind;
    public final VoiceHandOver owner;

    /**
     * The owner is the first argument and the kind the second.
     */
    public WakeWordEventHandler(VoiceHandOver voiceHandOver, int i) {
        this.kind = i;
        this.owner = voiceHandOver;
    }

    @Override
    public final Object c(Object obj, y5.c_2 continuation) {
        switch (this.kind) {
            case 0:
                // Realtime channel events: track delegations and the user's turns.
                RealtimeChannelEvent event = (RealtimeChannelEvent) obj;
                VoiceHandOver voiceHandOver = this.owner;
                java.lang.String threadId = event.threadId;
                java.lang.String json = event.json;
                java.lang.Object parsed;
                try {
                    // Parsing errors are caught here; the rest of this branch runs only when a
                    // non-null object comes out.
                    parsed = k6.m_2.j(k6.c_2.d.c(json));
                } catch (Throwable th) {
                    parsed = Z1.c_2.m(th);
                }
                k6.w_2 jsonObject = (k6.w_2) (parsed instanceof t5.l_2 ? null : parsed);
                if (jsonObject != null) {
                    java.lang.Object typeValue = jsonObject.get("type");
                    k6.B_2 jsonPrimitive = typeValue instanceof k6.B_2 ? (k6.B_2) typeValue : null;
                    // type is null when the field is missing or of another kind, and then none of
                    // the three event names below match.
                    java.lang.String type = jsonPrimitive != null ? jsonPrimitive.a() : null;
                    java.lang.Object turnValue = jsonObject.get("turn");
                    k6.w_2 turn = turnValue instanceof k6.w_2 ? (k6.w_2) turnValue : null;
                    k6.l_2 jsonElement = turn != null ? (k6.l_2) turn.get("role") : null;
                    // fromUser compares turn.role with "user"; when turn or role is absent, the
                    // compared value is null.
                    boolean fromUser = J5.l_2.a((jsonElement instanceof k6.B_2 ? (k6.B_2) jsonElement : null) != null ? ((k6.B_2) jsonElement).a() : null, "user");
                    // Read once before the lock, so the turn branches use the event's arrival
                    // time; delegation.created reads the clock again.
                    long now = SystemClock.elapsedRealtime();
                    synchronized (voiceHandOver.lock) {
                        if (voiceHandOver.isCurrentSession(threadId)) {
                            if (J5.l_2.a(type, "delegation.created")) {
                                voiceHandOver.lastHandOverAt = SystemClock.elapsedRealtime();
                                voiceHandOver.pendingTranscripts.clear();
                            } else if (J5.l_2.a(type, "turn.created") && fromUser) {
                                voiceHandOver.lastTranscriptAt = now;
                            } else if (J5.l_2.a(type, "turn.done") && fromUser) {
                                // pendingSince starts at the user's turn.created time when one was
                                // seen, and otherwise at this event's time. Example: created at
                                // 5000 and done at 7000 gives 5000; with lastTranscriptAt still 0
                                // it gives 7000. Resetting to 0 makes the next turn start fresh.
                                long startedAt = voiceHandOver.lastTranscriptAt;
                                Long start = Long.valueOf(startedAt);
                                if (startedAt == 0) {
                                    start = null;
                                }
                                voiceHandOver.pendingSince = start != null ? start.longValue() : now;
                                voiceHandOver.lastTranscriptAt = 0L;
                            }
                        }
                    }
                }
                return t5.z_2.a;
            case 1:
                // Keep the last 12 transcripts of the current session.
                AgentEvent agentEvent = (AgentEvent) obj;
                if (agentEvent instanceof TranscriptDone) {
                    TranscriptDone transcriptDone = (TranscriptDone) agentEvent;
                    if (!R5.p_2.g0(transcriptDone.text)) {
                        VoiceHandOver transcriptOwner = this.owner;
                        synchronized (transcriptOwner.lock) {
                            if (transcriptOwner.isCurrentSession(transcriptDone.threadId)) {
                                u5.k_2 transcripts = transcriptOwner.pendingTranscripts;
                                // Locale.ROOT keeps the lowercased role independent of the device
                                // language.
                                String lowerCase = transcriptDone.role.toLowerCase(Locale.ROOT);
                                J5.l_2.d(lowerCase, "toLowerCase(...)");
                                // Entries are appended with addLast and trimmed with removeFirst,
                                // so arrival order is kept and the oldest entries go first once
                                // the cap is passed.
                                transcripts.addLast(new t5.j_2(lowerCase, R5.p_2.C0(300, R5.p_2.E0(transcriptDone.text).toString())));
                                while (transcriptOwner.pendingTranscripts.a() > 12) {
                                    transcriptOwner.pendingTranscripts.removeFirst();
                                }
                            }
                        }
                    }
                }
                return t5.z_2.a;
            default:
                AgentEvent2 turnEvent = (AgentEvent2) obj;
                // A started turn in the current session has the same effect as delegation.created
                // in kind 0.
                if (turnEvent instanceof TurnStarted) {
                    VoiceHandOver turnOwner = this.owner;
                    synchronized (turnOwner.lock) {
                        if (turnOwner.isCurrentSession(((TurnStarted) turnEvent).threadId)) {
                            turnOwner.lastHandOverAt = SystemClock.elapsedRealtime();
                            turnOwner.pendingTranscripts.clear();
                        }
                    }
                }
                return t5.z_2.a;
        }
    }
}
