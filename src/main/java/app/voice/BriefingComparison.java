/*
 * Value holder pairing a BriefingIndex with a MyDaySnapshot, with equality, hashing and a readable
 * string built over both fields.
 */
package app.voice;

public final class BriefingComparison {
    public final BriefingIndex index;
    public final MyDaySnapshot updates;

    public BriefingComparison(BriefingIndex index, MyDaySnapshot updates) {
        this.index = index;
        this.updates = updates;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriefingComparison)) {
            return false;
        }
        BriefingComparison briefingComparison = (BriefingComparison) other;
        if (!K5.l_2.a(this.index, briefingComparison.index)) {
            return false;
        }
        return K5.l_2.a(this.updates, briefingComparison.updates);
    }

    @Override
    public int hashCode() {
        // index is dereferenced directly, so a null index throws NullPointerException here, while
        // a null updates hashes as 0.
        int result = this.index.hashCode();
        return (result * 31) + (this.updates == null ? 0 : this.updates.hashCode());
    }

    @Override
    public String toString() {
        return "BriefingComparison(index=" + this.index + ", updates=" + this.updates + ")";
    }
}
