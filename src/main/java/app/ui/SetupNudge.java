/*
 * Holds a count and a required flag, with field-wise equality, a matching hash and a readable
 * string.
 */
package app.ui;

import app.core.HashCombiner;

public final class SetupNudge {
    public final int count;
    public final boolean required;

    public SetupNudge(int count, boolean required) {
        this.count = count;
        this.required = required;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SetupNudge)) return false;
            SetupNudge that = (SetupNudge) other;
            if (count != that.count) return false;
            if (required != that.required) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = Integer.hashCode(count);
        // The count's hash is weighted by 31 before the flag is added, so count 2 with required
        // true gives 2 * 31 + 1231 = 1293.
        int hashCode = (h * 31) + Boolean.hashCode(required);
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetupNudge(count=");
        sb.append(count);
        sb.append(", required=");
        return HashCombiner.finishString(sb, required, ")");
    }
}
