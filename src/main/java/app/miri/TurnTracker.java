/*
 * Tracks one voice turn and any follow-up turn it triggers, and answers KEEP, WAIT or CLOSE when
 * decide is asked whether to end. onEvent folds agent events into the flags, and decide reads them
 * with the current time and a caller's thread id.
 */
package app.miri;

import app.agent2.AgentEvent2;
import app.agent2.MessageCompleted;
import app.agent2.ToolCall;
import app.agent2.TurnFinished;
import app.agent2.TurnStarted;
import kotlin.jvm.internal.Intrinsics;

public final class TurnTracker {

    public final String sessionId;
    public final long startedAt;
    public boolean finished;
    public boolean sawFollowUp;
    public String pendingId;
    /**
     * 0 means the pending turn has not finished; TurnFinished sets it to the event time and a new
     * TurnStarted resets it.
     */
    public long pendingSince;
    /**
     * Sticky once decide sees z true; it stops sawFollowUp from holding the tracker open.
     */
    public boolean forceClose;

    public TurnTracker(String str, long j) {
        this.sessionId = str;
        this.startedAt = j;
    }

    public final TurnDecision decide(boolean z, String str, long j) {
        if (this.finished) {
            return TurnDecision.KEEP;
        }
        // An unfinished pending turn holds the answer at WAIT before any timing is checked.
        if (this.pendingId != null && this.pendingSince == 0) {
            return TurnDecision.WAIT;
        }
        // After the timing check, a thread id equal to a non-null sessionId waits; any other id
        // waits only for z or an unforced follow-up. E.g. startedAt 1000, now 3000, other id, z
        // false, no follow-up: 2000 ms elapsed, so CLOSE.
        if (z) {
            this.forceClose = true;
        }
        // Closes 4 s after the start, or after the pending turn finished, whichever is later.
        return (j - Math.max(this.startedAt, this.pendingSince) >= 4000 ? TurnDecision.CLOSE : (this.sessionId == null || !Intrinsics.areEqual(str, this.sessionId)) ? (z || (sawFollowUp && !this.forceClose)) ? TurnDecision.WAIT : TurnDecision.CLOSE : TurnDecision.WAIT);
    }

    public final void onEvent(AgentEvent2 event, long now) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof TurnStarted) {
            String turnId = ((TurnStarted) event).turnId;
            if (!Intrinsics.areEqual(turnId, this.sessionId)) {
                this.pendingId = turnId;
                this.pendingSince = 0;
                return;
            }
            return;
        }
        if (event instanceof ToolCall) {
            ToolCall call = (ToolCall) event;
            // miri_voice_end calls are ignored; any other tool call on the current or pending turn
            // marks finished.
            if (!Intrinsics.areEqual(call.name, "miri_voice_end")) {
                String str = call.turnId;
                if (str != null) {
                    if (str.equals(this.sessionId) || str.equals(this.pendingId)) {
                        this.finished = true;
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (event instanceof MessageCompleted) {
            MessageCompleted messageCompleted = (MessageCompleted) event;
            if (!R5.p_2.g0(messageCompleted.text) && !Intrinsics.areEqual(messageCompleted.phase, "commentary")) {
                if (Intrinsics.areEqual(messageCompleted.turnId, this.pendingId)) {
                    this.finished = true;
                    return;
                } else {
                    if (Intrinsics.areEqual(messageCompleted.turnId, this.sessionId)) {
                        this.sawFollowUp = true;
                        return;
                    }
                    return;
                }
            }
            return;
        }
        if (event instanceof TurnFinished) {
            if (Intrinsics.areEqual(((TurnFinished) event).turnId, this.pendingId)) {
                this.pendingSince = now;
            }
        }
    }
}
