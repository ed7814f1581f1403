// Stand-in for a Compose type (renamed); members as its callers use them.
package app.canvas;

public class Drawing {
    public Drawing() {}
    public static void canvas(app.modifier.Modifier2 p0, java.lang.Object p1, app.node.Composer p2, int p3) { }
    /** Offset(x, y), packed. */
    public static java.lang.Object offset(java.lang.Object p0, java.lang.Object p1) {
        return ((long) Float.floatToRawIntBits(((Number) p0).floatValue()) << 32) | (Float.floatToRawIntBits(((Number) p1).floatValue()) & 0xFFFFFFFFL);
    }
}
