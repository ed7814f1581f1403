/*
 * Wraps a single boolean as a JsonValue variant. Equality, hashing and the text form all come from
 * that one value, and toString gives e.g. "Flag(value=true)".
 */
package app.agent2;

public final class FlagValue implements JsonValue {
    public final boolean value;

    public FlagValue(boolean z) {
        this.value = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagValue)) {
            return false;
        }
        FlagValue flagValue = (FlagValue) other;
        return this.value == flagValue.value;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.value);
    }

    public final String toString() {
        return "Flag(value=" + this.value + ")";
    }
}
