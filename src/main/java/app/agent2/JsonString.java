/*
 * String member of a JSON value, beside IntValue, Int64Value, RealValue, FlagValue and JsonArray.
 */
package app.agent2;

import kotlin.jvm.internal.Intrinsics;

public final class JsonString implements JsonValue {
    public final String value;

    public JsonString(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JsonString)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((JsonString) other).value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }

    public final String toString() {
        return "Str(value=" + this.value + ")";
    }
}
