/*
 * The state of the agent's current turn as the run coordinator publishes it in its state flows
 * (state, approvals, retryState): the phase, the chat thread and backend session the turn belongs
 * to, the status message the status row shows ("Ready" when nothing is to be said), a detail for
 * the phase indicator (the running tool, for example), the user's text of the turn, kept so it
 * can be sent again, and the approval the turn waits for, if any.
 * isSet: a turn is recorded (any phase but IDLE, a failed turn included). isActive: the turn is
 * still under way (neither IDLE nor ERROR).
 */
package app.talvalix.text;

import agent.TurnPhase;
import app.agent2.Approval;

public final class RetryFlag {
    /** The state with no turn. */
    public static final RetryFlag IDLE = new RetryFlag(TurnPhase.IDLE, null, null, "Ready", null, null, null);

    public final TurnPhase phase;
    public final String threadId;
    public final String sessionId;
    public final String message;
    public final String detail;
    public final String text;
    public final Approval approvalRequest;

    public RetryFlag(TurnPhase phase, String threadId, String sessionId, String message, String detail, String text,
            Approval approvalRequest) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(phase, "phase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.phase = phase;
        this.threadId = threadId;
        this.sessionId = sessionId;
        this.message = message;
        this.detail = detail;
        this.text = text;
        this.approvalRequest = approvalRequest;
    }

    public static RetryFlag copy$default(RetryFlag flag, TurnPhase phase, String threadId, String sessionId,
            String message, String detail, String text, Approval approvalRequest, int mask) {
        if ((mask & 1) != 0) {
            phase = flag.phase;
        }
        if ((mask & 2) != 0) {
            threadId = flag.threadId;
        }
        if ((mask & 4) != 0) {
            sessionId = flag.sessionId;
        }
        if ((mask & 8) != 0) {
            message = flag.message;
        }
        if ((mask & 16) != 0) {
            detail = flag.detail;
        }
        if ((mask & 32) != 0) {
            text = flag.text;
        }
        if ((mask & 64) != 0) {
            approvalRequest = flag.approvalRequest;
        }
        return new RetryFlag(phase, threadId, sessionId, message, detail, text, approvalRequest);
    }

    /** A turn is recorded: any phase but IDLE, a failed one included. */
    public final boolean isSet() {
        return this.phase != TurnPhase.IDLE;
    }

    /** The turn is still under way: it has started and has neither finished nor failed. */
    public final boolean isActive() {
        return this.phase != TurnPhase.IDLE && this.phase != TurnPhase.ERROR;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RetryFlag)) {
            return false;
        }
        RetryFlag flag = (RetryFlag) other;
        return this.phase == flag.phase && kotlin.jvm.internal.Intrinsics.areEqual(this.threadId, flag.threadId)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.sessionId, flag.sessionId)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.message, flag.message)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.detail, flag.detail)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.text, flag.text)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.approvalRequest, flag.approvalRequest);
    }

    public final int hashCode() {
        int result = this.phase.hashCode() * 31;
        result = (result + (this.threadId == null ? 0 : this.threadId.hashCode())) * 31;
        result = (result + (this.sessionId == null ? 0 : this.sessionId.hashCode())) * 31;
        result = (result + this.message.hashCode()) * 31;
        result = (result + (this.detail == null ? 0 : this.detail.hashCode())) * 31;
        result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        return result + (this.approvalRequest == null ? 0 : this.approvalRequest.hashCode());
    }

    public final String toString() {
        return "RetryFlag(phase=" + this.phase + ", threadId=" + this.threadId + ", sessionId=" + this.sessionId
                + ", message=" + this.message + ", detail=" + this.detail + ", text=" + this.text
                + ", approvalRequest=" + this.approvalRequest + ")";
    }
}
