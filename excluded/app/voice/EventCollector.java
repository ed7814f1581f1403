/*
 * Collects three kinds of flow events into a shared VoiceHandOver, with caseIndex choosing which
 * kind an instance handles. Every update happens under the hand-over's lock and only when
 * isActiveSession accepts the event's session key, so events from other sessions change nothing.
 * Realtime channel events track the hand-over time and the start of the latest user turn. Chat
 * messages fill a rolling transcript, and session resets clear it.
 */
package app.voice;

import android.os.SystemClock;

import app.audio.RealtimeChannelEvent;
import app.talvalix.text.ChatEvent;
import app.talvalix.text.ChatMessageEvent;
import app.talvalix.text.SessionEvent;
import app.talvalix.text.SessionResetEvent;

import java.util.Locale;

public final class EventCollector implements Y5.g_2 {
    /**
     * 0 handles RealtimeChannelEvent, 1 handles ChatEvent and any other value handles
     * SessionEvent. A value of the wrong type fails the cast.
     */
    public final int caseIndex;
    public final VoiceHandOver owner;

    public EventCollector(VoiceHandOver owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object b(Object value, z5.c_2 completion) {
        switch (this.caseIndex) {
            case 0: {
                RealtimeChannelEvent event = (RealtimeChannelEvent) value;
                VoiceHandOver voiceHandOver = this.owner;
                String sessionKey = event.sessionKey;
                String payload = event.payload;
                Object parsed;
                // A payload that fails to parse is caught here rather than ending the collection,
                // and such an event updates nothing.
                try {
                    parsed = l6.m_2.j(l6.c_2.d.c(payload));
                } catch (Throwable e) {
                    parsed = a1.d_2.h(e);
                }
                boolean failed = parsed instanceof u5.l_2;
                Long turnStart = null;
                l6.w_2 json = (l6.w_2) (failed ? null : parsed);
                if (json != null) {
                    // type, turn and turn.role are read only when they have the expected JSON
                    // shape. Any other shape yields null and matches no branch below.
                    Object typeElement = json.get("type");
                    l6.B_2 typePrimitive = typeElement instanceof l6.B_2 ? (l6.B_2) typeElement : null;
                    String type = typePrimitive != null ? typePrimitive.a() : null;
                    Object turnElement = json.get("turn");
                    l6.w_2 turn = turnElement instanceof l6.w_2 ? (l6.w_2) turnElement : null;
                    l6.l_2 roleElement = turn != null ? (l6.l_2) turn.get("role") : null;
                    l6.B_2 rolePrimitive = roleElement instanceof l6.B_2 ? (l6.B_2) roleElement : null;
                    boolean fromUser = K5.l_2.a(rolePrimitive != null ? rolePrimitive.a() : null, "user");
                    // The timestamp is taken before waiting for the lock.
                    long now = SystemClock.elapsedRealtime();
                    synchronized (voiceHandOver.lock) {
                        if (voiceHandOver.isActiveSession(sessionKey)) {
                            // A delegation marks a new hand-over: its time is recorded and the
                            // earlier transcript is dropped.
                            if (K5.l_2.a(type, "delegation.created")) {
                                voiceHandOver.lastHandOverTime = SystemClock.elapsedRealtime();
                                voiceHandOver.transcriptBuffer.clear();
                            } else if (K5.l_2.a(type, "turn.created") && fromUser) {
                                voiceHandOver.userTurnStart = now;
                            } else if (K5.l_2.a(type, "turn.done") && fromUser) {
                                // A finished user turn keeps its start time, or now when no start was seen
                                long start = voiceHandOver.userTurnStart;
                                Long startValue = start;
                                if (start != 0L) {
                                    turnStart = startValue;
                                }
                                voiceHandOver.lastUserTurnStart = turnStart != null ? turnStart.longValue() : now;
                                voiceHandOver.userTurnStart = 0L;
                            }
                        }
                    }
                }
                return u5.z_2.a;
            }
            case 1: {
                ChatEvent event = (ChatEvent) value;
                // Only ChatMessageEvent values whose S5.p_2.H0 check on the text is false are
                // recorded. Other chat events are ignored.
                if (event instanceof ChatMessageEvent && !S5.p_2.H0(((ChatMessageEvent) event).text)) {
                    VoiceHandOver voiceHandOver = this.owner;
                    synchronized (voiceHandOver.lock) {
                        if (voiceHandOver.isActiveSession(((ChatMessageEvent) event).sessionKey)) {
                            v5.k_2 buffer = voiceHandOver.transcriptBuffer;
                            // Lowercasing with Locale.ROOT keeps the role independent of the
                            // device locale.
                            String role = ((ChatMessageEvent) event).role.toLowerCase(Locale.ROOT);
                            K5.l_2.d(role, "toLowerCase(...)");
                            String text = S5.p_2.d1(300, S5.p_2.f1(((ChatMessageEvent) event).text).toString());
                            // Entries are appended as role and text pairs, newest last.
                            buffer.addLast(new u5.j_2(role, text));
                            // Only the latest 12 transcript lines are kept
                            while (voiceHandOver.transcriptBuffer.a() > 12) {
                                voiceHandOver.transcriptBuffer.removeFirst();
                            }
                        }
                    }
                }
                return u5.z_2.a;
            }
            default: {
                SessionEvent it = (SessionEvent) value;
                // Only SessionResetEvent matters. It is handled like a delegation, recording the
                // time and clearing the transcript.
                if (it instanceof SessionResetEvent) {
                    VoiceHandOver voiceHandOver = this.owner;
                    synchronized (voiceHandOver.lock) {
                        if (voiceHandOver.isActiveSession(((SessionResetEvent) it).sessionKey)) {
                            voiceHandOver.lastHandOverTime = SystemClock.elapsedRealtime();
                            voiceHandOver.transcriptBuffer.clear();
                        }
                    }
                }
                return u5.z_2.a;
            }
        }
    }
}
