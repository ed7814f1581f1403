/*
 * Follows the chat events of one voice turn and decides whether the turn is kept, waits or closes.
 * onEvent records which other session has started and when it last showed activity. It also
 * records whether a reply ended the turn or arrived as a follow-up on the turn's own session.
 * decide reads these flags together with the current time, which both calls take from the caller.
 */
package app.voice;

import java.util.Objects;

import app.talvalix.text.ActivityEvent;
import app.talvalix.text.ChatEvent;
import app.talvalix.text.MessageEvent;
import app.talvalix.text.SessionStartedEvent;
import app.talvalix.text.ToolEvent;

public final class VoiceTurnTracker {
    public String activeSession;
    public final String session;
    public final long startedAt;
    public boolean ended = false;
    public boolean followUp = false;
    public boolean forced = false;
    public long lastEventAt = 0;

    public VoiceTurnTracker(String session, long startedAt) {
        this.session = session;
        this.startedAt = startedAt;
    }

    public final void onEvent(ChatEvent event, long now) {
        if (event instanceof SessionStartedEvent) {
            String startedSession = ((SessionStartedEvent) event).session;
            String ownSession = this.session;
            // A restart of the tracker's own session is ignored. Any other session becomes
            // activeSession, and lastEventAt is reset to 0, meaning no activity has been seen yet.
            if (Objects.equals(startedSession, ownSession)) {
                return;
            }
            this.activeSession = startedSession;
            this.lastEventAt = 0L;
            return;
        }
        if (event instanceof ToolEvent) {
            ToolEvent toolEvent = (ToolEvent) event;
            // A miri_voice_end tool event never ends the turn. Any other tool event in the own or
            // active session does.
            if (Objects.equals(toolEvent.name, "miri_voice_end")) {
                return;
            }
            String toolSession = toolEvent.sessionId;
            if (toolSession != null && (toolSession.equals(this.session) || toolSession.equals(this.activeSession))) {
                this.ended = true;
                return;
            }
            return;
        }
        if (!(event instanceof MessageEvent)) {
            if (!(event instanceof ActivityEvent)) {
                return;
            } else {
                // Activity counts only for the active session.
                if (Objects.equals(((ActivityEvent) event).sessionId, this.activeSession)) {
                    this.lastEventAt = now;
                }
            }
        } else if (S5.p_2.H0(((MessageEvent) event).text) || Objects.equals(((MessageEvent) event).phase, "commentary")) {
            return;
        } else {
            // Messages for which S5.p_2.H0 is true, and commentary-phase messages, were already
            // skipped. A reply in the active session ends the turn; a reply in the own session
            // marks a follow-up.
            if (Objects.equals(((MessageEvent) event).session, this.activeSession)) {
                this.ended = true;
            } else if (Objects.equals(((MessageEvent) event).session, this.session)) {
                this.followUp = true;
            }
        }
    }

    public final TurnDecision decide(boolean returnToStandby, String sessionId, long now) {
        if (this.ended) {
            return TurnDecision.KEEP;
        }
        // A started session with no activity yet always waits, whatever the time.
        if (this.activeSession != null && this.lastEventAt == 0) {
            return TurnDecision.WAIT;
        }
        if (returnToStandby) {
            // forced is sticky: once set, it stays true for later calls.
            this.forced = true;
        }
        // The idle limit counts from the later of startedAt and lastEventAt. For example,
        // startedAt 10000, lastEventAt 12000 and now 16000 give 4000, so the turn closes.
        if (now - Math.max(this.startedAt, this.lastEventAt) >= 4000) {
            return TurnDecision.CLOSE;
        }
        String ownSession = this.session;
        // If sessionId equals the own session, the turn waits. For any other session, or when the
        // own session is null, it closes unless returnToStandby is true or a follow-up was seen
        // without forced being set.
        return ownSession == null || !Objects.equals(sessionId, ownSession) ? !returnToStandby && (!this.followUp || this.forced) ? TurnDecision.CLOSE : TurnDecision.WAIT : TurnDecision.WAIT;
    }
}
