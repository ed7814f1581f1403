/*
 * Converts font sizes between sp and dp using two parallel tables of equal, nonzero length. e_2.j
 * maps a value from one table onto the other, and each direction swaps which array is the source.
 * Equality, hashing and toString all go by the array contents.
 */
package app.text;

import J5.l_2;

import h4.e_2;

import java.util.Arrays;

public final class FontScaleConverter implements Converter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Mismatched or empty tables are rejected up front, so entries can be paired by index. The
        // arrays are stored as passed in, not copied.
        if (fromSpValues.length == toDpValues.length && fromSpValues.length != 0) {
            this.fromSpValues = fromSpValues;
            this.toDpValues = toDpValues;
        } else {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
    }

    @Override
    public float convertDpToSp(float f) {
        // The dp table is the source and the sp table the target, the reverse of convertSpToDp.
        return e_2.j(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public float convertSpToDp(float f) {
        return e_2.j(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter other = (FontScaleConverter) obj;
        // Compares contents, so converters built from distinct but identical arrays are equal.
        return Arrays.equals(this.fromSpValues, other.fromSpValues) && Arrays.equals(this.toDpValues, other.toDpValues);
    }

    @Override
    public int hashCode() {
        // Combines the two content hashes as fromHash * 31 + toHash, which agrees with the
        // content-based equals.
        return ((Arrays.hashCode(this.fromSpValues) * 31) + Arrays.hashCode(this.toDpValues));
    }

    @Override
    public String toString() {
        String fromSp = Arrays.toString(this.fromSpValues);
        l_2.d(fromSp, "toString(this)");
        String toDp = Arrays.toString(this.toDpValues);
        l_2.d(toDp, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
    }
}
