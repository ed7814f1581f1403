/*
 * Immutable snapshot of a run: its phase, session id, status text, a controlling flag, an approval
 * and a tool name. The mask constructor builds starting states from defaults. copy derives a new
 * state from an old one, with mask bits choosing which fields carry over. equals and hashCode
 * compare all six fields.
 */
package app.agent2;

import input.ExceptionUtil;
import util.HashCombiner;

public final class RunState {
    public final RunPhase phase;
    public final String sessionId;
    public final String status;
    public final boolean controlling;
    public final Approval approval;
    public final String toolName;

    public RunState(RunPhase phase, String sessionId, String status, int mask) {
        // Bit 1 forces phase IDLE, bit 2 drops the session id and bit 4 sets status "Ready".
        // controlling is always false, and approval and toolName are always null. For example,
        // mask 7 yields an IDLE, sessionless "Ready" state whatever was passed in.
        this((mask & 1) != 0 ? RunPhase.IDLE : phase, (mask & 2) != 0 ? null : sessionId, (mask & 4) != 0 ? "Ready" : status, false, null, null);
    }

    public RunState(RunPhase phase, String sessionId, String status, boolean controlling, Approval approval, String toolName) {
        J5.l_2.e(phase, "phase");
        J5.l_2.e(status, "status");
        this.phase = phase;
        this.sessionId = sessionId;
        this.status = status;
        this.controlling = controlling;
        this.approval = approval;
        this.toolName = toolName;
    }

    /** Bits in mask pick which fields keep the value of state; the session id always does. */
    public static RunState copy(RunState state, RunPhase phase, String status, boolean controlling, Approval approval, String toolName, int mask) {
        // Bits follow field order: 1 phase, 4 status, 8 controlling, 0x10 approval and 0x20
        // toolName. Bit 2 has no effect because the session id is always kept. For example, mask
        // 0x39 keeps everything from state except status.
        RunPhase newPhase = (mask & 1) != 0 ? state.phase : phase;
        String sessionId = state.sessionId;
        String newStatus = (mask & 4) != 0 ? state.status : status;
        boolean newControlling = (mask & 8) != 0 ? state.controlling : controlling;
        Approval newApproval = (mask & 0x10) != 0 ? state.approval : approval;
        String newToolName = (mask & 0x20) != 0 ? state.toolName : toolName;
        state.getClass();
        J5.l_2.e(newPhase, "phase");
        J5.l_2.e(newStatus, "status");
        return new RunState(newPhase, sessionId, newStatus, newControlling, newApproval, newToolName);
    }

    public final boolean isBusy() {
        return !u5.E.i0(new RunPhase[]{RunPhase.IDLE, RunPhase.ERROR}).contains(this.phase);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunState)) {
            return false;
        }
        RunState runState = (RunState) obj;
        if (this.phase != runState.phase || !J5.l_2.a(this.sessionId, runState.sessionId) || !J5.l_2.a(this.status, runState.status) || this.controlling != runState.controlling || !J5.l_2.a(this.approval, runState.approval) || !J5.l_2.a(this.toolName, runState.toolName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int phaseHash = this.phase.hashCode() * 31;
        String sessionId = this.sessionId;
        // status and controlling are folded in through helper mixers that use the same multiplier
        // 31 as the inline steps.
        int combined = HashCombiner.mixBoolean(ExceptionUtil.mixString((phaseHash + (sessionId == null ? 0 : sessionId.hashCode())) * 31, 31, this.status), 31, this.controlling);
        Approval approval = this.approval;
        int approvalHash = (combined + (approval == null ? 0 : approval.hashCode())) * 31;
        String toolName = this.toolName;
        return approvalHash + (toolName != null ? toolName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RunState(phase=" + this.phase + ", sessionId=" + this.sessionId + ", status=" + this.status + ", controlling=" + this.controlling + ", approval=" + this.approval + ", toolName=" + this.toolName + ")";
    }
}
