/*
 * Wraps a single int as a JsonValue variant, compared and hashed by that int alone.
 */
package app.agent2;

import input.ExceptionUtil;

public final class IntValue implements JsonValue {
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntValue)) {
            return false;
        }
        IntValue intValue = (IntValue) other;
        return this.value == intValue.value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        // The text is labelled Int32 rather than with the class name, e.g. 7 is placed between
        // "Int32(value=" and ")".
        return ExceptionUtil.appendWithSuffix(new StringBuilder("Int32(value="), this.value, ")");
    }
}
