/*
 * Serializable record of a version number, a learning flag and a list of observations whose
 * elements use ObservationSerializer. The bitmask constructor fills in defaults for absent
 * properties. copy builds a new record from an existing one, choosing field by field through a
 * mask. Equality and hashing cover all three fields.
 */
package app.agent2;

import java.util.List;

@f6.e_2
public final class History {
    public static final ThemeTypeTokens Companion = new ThemeTypeTokens();
    /**
     * Indexed by property. Only index 2, observations, has a list serializer, and it wraps
     * ObservationSerializer; version and learning have null entries.
     */
    public static final f6.a_2[] serializers = {null, null, new j6.c_2(ObservationSerializer.INSTANCE, 0)};
    public final boolean learning;

    public final List observations;
    public final int version;

    // Decoding constructor: each bit of seen marks a property that was present in the input.
    public History(int seen, int version, boolean learning, List observations) {
        // Defaults when a bit is clear are version 1, learning true and observations u5.u_2.a. For
        // example, seen = 2 keeps only the given learning flag.
        if ((seen & 1) == 0) {
            this.version = 1;
        } else {
            this.version = version;
        }
        if ((seen & 2) == 0) {
            this.learning = true;
        } else {
            this.learning = learning;
        }
        if ((seen & 4) == 0) {
            this.observations = u5.u_2.a;
        } else {
            this.observations = observations;
        }
    }

    public History(int version, List list, boolean learning) {
        J5.l_2.e(list, "observations");
        this.version = version;
        this.learning = learning;
        this.observations = list;
    }

    /**
     * Mask bit 2 keeps the source's learning and bit 4 keeps its observations; version is always
     * copied. For example, copy(h, false, list, 2) returns h's learning with the new list.
     */
    public static History copy(History history, boolean learning, List list, int mask) {
        int version = history.version;
        if ((mask & 2) != 0) {
            learning = history.learning;
        }
        if ((mask & 4) != 0) {
            list = history.observations;
        }
        history.getClass();
        J5.l_2.e(list, "observations");
        return new History(version, list, learning);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof History)) {
            return false;
        }
        History history = (History) obj;
        int version = history.version;
        if (this.version != version) {
            return false;
        }
        if (this.learning != history.learning) {
            return false;
        }
        return J5.l_2.a(this.observations, history.observations);
    }

    @Override
    public final int hashCode() {
        return this.observations.hashCode() + l.c_2.c(Integer.hashCode(this.version) * 31, 31, this.learning);
    }

    @Override
    public final String toString() {
        return "History(version=" + this.version + ", learning=" + this.learning + ", observations=" + this.observations + ")";
    }
}
