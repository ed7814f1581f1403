/*
 * Immutable pair of a recap string and a w_2 memory value, compared by value. Both parts may be
 * null.
 */
package app.codex.session;

import k6.w_2;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceContext {
    public final String recap;
    public final w_2 memory;

    public VoiceContext(String recap, w_2 memory) {
        this.recap = recap;
        this.memory = memory;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceContext)) {
            return false;
        }
        VoiceContext other = (VoiceContext) o;
        // Intrinsics.areEqual treats two nulls as equal, so two contexts with null recap and null
        // memory are equal.
        if (!Intrinsics.areEqual(this.recap, other.recap)) {
            return false;
        }
        if (!Intrinsics.areEqual(memory, other.memory)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, and null parts add 0. memory adds the hash of
        // its a field, so null recap and null memory hash to 0.
        int result = (recap == null ? 0 : recap.hashCode()) * 31;
        return result + (memory != null ? memory.a.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VoiceContext(recap=" + recap + ", memory=" + memory + ")";
    }
}
