package app.talvalix.text;

import java.util.List;

/**
 * The saved list of names together with the time it was saved (serialized by
 * {@link SavedTalvaLixSerializer} as "names" and "savedAt").
 */
public final class CodexBackend {
    /** Index 0 reads names as a list of strings. Index 1, savedAt, has no entry. */
    public static final g6.a_2[] childSerializers = {new k6.c_2(k6.o0_2.a, 0), null};
    /** The same serializers under the other KSerializer name (read by app.agent2.SavedSerializer). */
    public static final f6.a_2[] serializers = {(f6.a_2) childSerializers[0], null};
    public final List names;
    public final long savedAt;

    public CodexBackend(int seenMask, List names, long savedAt) {
        // Mask 3 means both names (bit 1) and savedAt (bit 2) were read; a missing field throws and
        // names the field from the descriptor.
        if ((seenMask & 3) != 3) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, SavedTalvaLixSerializer.INSTANCE.d());
            throw null;
        }
        this.names = names;
        this.savedAt = savedAt;
    }

    public CodexBackend(List names, long savedAt) {
        this.names = names;
        this.savedAt = savedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CodexBackend)) return false;
        CodexBackend that = (CodexBackend) obj;
        return K5.l_2.a(this.names, that.names) && this.savedAt == that.savedAt;
    }

    @Override
    public int hashCode() {
        return this.names.hashCode() * 31 + Long.hashCode(this.savedAt);
    }

    @Override
    public String toString() {
        return "Saved(names=" + this.names + ", savedAt=" + this.savedAt + ")";
    }
}
