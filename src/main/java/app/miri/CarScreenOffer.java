/*
 * Immutable value holding three car-screen offer flags and a notice count, compared and hashed by
 * all four fields, so two offers with equal fields count as the same state.
 */
package app.miri;

import app.hash.HashCombiner;

/** Miri's car-screen offer state. */
public final class CarScreenOffer {

    public final boolean projected;
    public final boolean seen;
    public final boolean declined;
    public final int notices;

    /**
     * Takes notices first, before the three flags, which is a different order from the fields and
     * toString.
     */
    public CarScreenOffer(int notices, boolean projected, boolean seen, boolean declined) {
        this.projected = projected;
        this.seen = seen;
        this.declined = declined;
        this.notices = notices;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CarScreenOffer)) {
            return false;
        }
        CarScreenOffer carScreenOffer = (CarScreenOffer) other;
        if (this.projected != carScreenOffer.projected) {
            return false;
        }
        if (this.seen != carScreenOffer.seen) {
            return false;
        }
        return this.declined == carScreenOffer.declined && this.notices == carScreenOffer.notices;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(projected) * 31, that is 1231 * 31 = 38161 when true and
        // 1237 * 31 = 38347 when false, folds in seen and declined through HashCombiner, then adds
        // notices.
        int hashCodeC = HashCombiner.withBoolean(HashCombiner.withBoolean(Boolean.hashCode(this.projected) * 31, 31, this.seen), 31, this.declined);
        return Integer.hashCode(this.notices) + hashCodeC;
    }

    @Override
    public final String toString() {
        return "MiriCarScreenOffer(projected=" + this.projected + ", seen=" + this.seen + ", declined=" + this.declined + ", notices=" + this.notices + ")";
    }
}
