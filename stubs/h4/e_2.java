// Stand-in for org.commonmark.parser.InlineParserFactory (renamed); also, in app.text, compose's
// FontScaleConverterTable.lookupAndInterpolate (j).
package h4;

public interface e_2 extends org.commonmark.parser.InlineParserFactory {

    /** Maps value from the sorted table from[] to to[], interpolating linearly between entries. */
    static float j(float value, float[] from, float[] to) {
        float abs = Math.abs(value);
        float sign = Math.signum(value);
        int i = java.util.Arrays.binarySearch(from, abs);
        if (i >= 0) {
            return sign * to[i];
        }
        int ins = -(i + 1);
        float x0, x1, y0, y1;
        if (ins >= from.length) {
            x0 = from[from.length - 1];
            y0 = to[to.length - 1];
            if (x0 == 0f) {
                return 0f;
            }
            return sign * abs * (y0 / x0);
        } else if (ins == 0) {
            x0 = 0f;
            y0 = 0f;
            x1 = from[0];
            y1 = to[0];
        } else {
            x0 = from[ins - 1];
            y0 = to[ins - 1];
            x1 = from[ins];
            y1 = to[ins];
        }
        float t = x1 == x0 ? 0f : (abs - x0) / (x1 - x0);
        return sign * (y0 + (y1 - y0) * t);
    }
}
