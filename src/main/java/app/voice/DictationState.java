/*
 * An immutable dictation snapshot of phase, id and text, compared and hashed by all three fields.
 */
package app.voice;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class DictationState {
    public final DictationPhase phase;
    public final long id;
    public final String text;

    /**
     * Both phase and text must be non-null, or the checks throw.
     */
    public DictationState(DictationPhase phase, long id, String text) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(text, "text");
        this.phase = phase;
        this.id = id;
        this.text = text;
    }

    /**
     * Mask bit 1 forces phase IDLE and bit 2 forces id 0; text is always empty, so mask 7 gives
     * IDLE, 0 and "".
     */
    public DictationState(DictationPhase phase, long id, int mask) {
        this((mask & 1) != 0 ? DictationPhase.IDLE : phase, (mask & 2) != 0 ? 0L : id, "");
    }

    /**
     * Bit 1 keeps the old phase and bit 4 keeps the old text, and the id is always carried over.
     * Mask 2 therefore takes both the new phase and the new text.
     */
    public static DictationState copy(DictationState state, DictationPhase phase, String text, int mask) {
        if ((mask & 1) != 0) phase = state.phase;
        long id = state.id;
        if ((mask & 4) != 0) text = state.text;
        state.getClass();
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(text, "text");
        return new DictationState(phase, id, text);
    }

    /**
     * Every phase except IDLE counts as active.
     */
    public final boolean isActive() {
        return this.phase != DictationPhase.IDLE;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof DictationState)) return false;
        DictationState dictationState = (DictationState)object;
        if (this.phase != dictationState.phase) return false;
        if (this.id != dictationState.id) return false;
        if (!Intrinsics.areEqual(this.text, dictationState.text)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() + HashCombiner.combine(this.id, this.phase.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DictationState(phase=").append(this.phase).append(", id=").append(this.id).append(", text=");
        return StringBuilders.appendTail(sb, this.text, ")");
    }
}
