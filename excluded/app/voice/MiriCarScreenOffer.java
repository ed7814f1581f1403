/*
 * Immutable record of a car-screen offer: whether it was projected, seen or declined, plus a
 * notice count, compared and hashed over all four fields.
 */
package app.voice;

public final class MiriCarScreenOffer {
    public final boolean projected;
    public final boolean seen;
    public final boolean declined;
    public final int notices;

    /**
     * notices comes first here but last in the fields and in toString, so callers must pass the
     * count as the first argument.
     */
    public MiriCarScreenOffer(int notices, boolean projected, boolean seen, boolean declined) {
        this.projected = projected;
        this.seen = seen;
        this.declined = declined;
        this.notices = notices;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MiriCarScreenOffer)) {
            return false;
        }
        MiriCarScreenOffer other = (MiriCarScreenOffer) o;
        boolean projected = other.projected;
        if (this.projected != projected) {
            return false;
        }
        if (seen != other.seen) {
            return false;
        }
        if (declined != other.declined) {
            return false;
        }
        return notices == other.notices;
    }

    @Override
    public final int hashCode() {
        // Folds the three flags into the hash in field order, multiplying by 31 at each step, then
        // adds the hash of notices; offers that are equal always hash alike.
        int h = hashing.HashMix.mixBoolean(hashing.HashMix.mixBoolean(Boolean.hashCode(projected) * 31, 31, seen), 31, declined);
        return Integer.hashCode(notices) + h;
    }

    @Override
    public final String toString() {
        return "MiriCarScreenOffer(projected=" + projected + ", seen=" + seen + ", declined=" + declined + ", notices=" + notices + ")";
    }
}
