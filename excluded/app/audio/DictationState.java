/*
 * Immutable dictation status holding a phase, a numeric id and the text so far; isActive is true
 * for every phase except IDLE, and equals, hashCode and toString cover all three fields.
 */
package app.audio;

public final class DictationState {

    public final DictationPhase phase;
    public final long id;
    public final String text;

    public DictationState(DictationPhase phase, long id, String text) {
        K5.l_2.e(phase, "phase");
        K5.l_2.e(text, "text");
        this.phase = phase;
        this.id = id;
        this.text = text;
    }

    /**
     * Bit 1 of defaults replaces the phase with IDLE and bit 2 replaces the id with 0; text is
     * always empty. For example defaults 3 gives (IDLE, 0, "").
     */
    public DictationState(DictationPhase dictationPhase, long id, int defaults) {
        this((defaults & 1) != 0 ? DictationPhase.IDLE : dictationPhase, (defaults & 2) != 0 ? 0L : id, "");
    }

    /**
     * Bit 1 keeps the old phase and bit 4 keeps the old text; the id is always the original, so a
     * copy can never change it.
     */
    public static DictationState copy$default(DictationState dictationState, DictationPhase dictationPhase, String text, int defaults) {
        if ((defaults & 1) != 0) {
            dictationPhase = dictationState.phase;
        }
        long id = dictationState.id;
        if ((defaults & 4) != 0) {
            text = dictationState.text;
        }
        K5.l_2.e(dictationPhase, "phase");
        K5.l_2.e(text, "text");
        return new DictationState(dictationPhase, id, text);
    }

    public final boolean isActive() {
        return this.phase != DictationPhase.IDLE;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictationState)) {
            return false;
        }
        DictationState other = (DictationState) obj;
        return this.phase == other.phase && this.id == other.id && K5.l_2.a(this.text, other.text);
    }

    public int hashCode() {
        return this.text.hashCode() + (Long.hashCode(this.id) + this.phase.hashCode() * 31) * 31;
    }

    public String toString() {
        return "DictationState(phase=" + this.phase + ", id=" + this.id + ", text=" + this.text + ")";
    }
}
