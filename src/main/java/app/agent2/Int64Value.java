/*
 * Wraps one long as a JsonValue, with equality by numeric value and a hash from Long.hashCode.
 */
package app.agent2;

public final class Int64Value implements app.agent2.JsonValue {
    public final long value;


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.agent2.Int64Value)) {
            return false;
        }
        long otherValue = ((app.agent2.Int64Value) o).value;
        // Uses plain == on longs, so Int64Value(5) equals only another Int64Value holding 5, never
        // a RealValue holding 5.0.
        return this.value == otherValue;
    }


    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }


    @Override
    public final String toString() {
        return B.b_2.f(value, ")", new StringBuilder("Int64(value="));
    }

    public Int64Value(long value) {
        this.value = value;
    }
}
