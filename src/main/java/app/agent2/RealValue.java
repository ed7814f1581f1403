/*
 * Wraps one double as a JsonValue, comparing and hashing it with Double's bit-level semantics.
 */
package app.agent2;

public final class RealValue implements app.agent2.JsonValue {
    public final double value;


    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof app.agent2.RealValue)) {
            return false;
        }
        double otherValue = ((app.agent2.RealValue) o).value;
        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
        // matches what Double.hashCode distinguishes.
        return Double.compare(this.value, otherValue) == 0;
    }


    @Override
    public final int hashCode() {
        return Double.hashCode(this.value);
    }


    @Override
    public final String toString() {
        return "Real(value=" + this.value + ")";
    }

    public RealValue(double value) {
        this.value = value;
    }
}
