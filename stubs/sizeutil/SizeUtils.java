// Stand-in for Coil's Dimension.toPx (renamed): an undefined dimension (-1) fills or fits without
// bound.
package sizeutil;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int toPx(int dimension, size.ScaleMode scale) {
        if (dimension >= 0) {
            return dimension;
        }
        return scale == size.ScaleMode.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }
}
