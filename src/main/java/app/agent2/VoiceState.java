package app.agent2;

/** Current voice pipeline phase with its message and optional thread id. */
public final class VoiceState {
    public final PlaybackState2 phase;

    public final String message;

    public final String threadId;

    public VoiceState(final PlaybackState2 phase, final String message, final String threadId) {
        J5.l_2.e(phase, "phase");
        J5.l_2.e(message, "message");
        this.phase = phase;
        this.message = message;
        this.threadId = threadId;
    }

    // Bits of mask select the defaults: idle phase and the "Ready" message.
    public VoiceState(PlaybackState2 phase, String message, int mask) {
        // Example: mask 3 yields IDLE with "Ready"; mask 0 keeps both arguments. threadId is
        // always null from this constructor.
        this((mask & 1) != 0 ? PlaybackState2.IDLE : phase, (mask & 2) != 0 ? "Ready" : message, null);
    }

    /** True unless the phase is idle or error. */
    public final boolean isBusy() {
        // Any other phase, including ones added to PlaybackState2 later, counts as busy.
        return !u5.E.i0(new PlaybackState2[] { PlaybackState2.IDLE, PlaybackState2.ERROR }).contains(this.phase);
    }

    /** Same as isBusy: a session runs in every phase but IDLE and ERROR. */
    public final boolean isActive() {
        return isBusy();
    }

    public final PlaybackState2 getPhase() {
        return this.phase;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof VoiceState)) {
            return false;
        }
        VoiceState that = (VoiceState) obj;
        if (this.phase != that.phase) {
            return false;
        }
        if (!J5.l_2.a(this.message, that.message)) {
            return false;
        }
        return J5.l_2.a(this.threadId, that.threadId);
    }

    @Override
    public final int hashCode() {
        int result = B.b_2.a(this.phase.hashCode() * 31, 31, this.message);
        String str = this.threadId;
        // threadId is the only field the constructor leaves unchecked, and it contributes 0 when
        // null.
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("VoiceState(phase=").append(this.phase).append(", message=").append(this.message)
                .append(", threadId="), this.threadId, ")");
    }
}
