// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorValues {
    public static java.lang.Object black;
    public static java.lang.Object labelColor;
    public static long transparent;
    public ColorValues() {}
    public static java.lang.Object withAlpha(float p0, java.lang.Object p1) { return null; }
}
