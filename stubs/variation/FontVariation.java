// Stand-in for a Compose type (renamed); members as its callers use them.
package variation;

public class FontVariation {
    public FontVariation() {}
    public static java.lang.String buildSettings(java.util.ArrayList p0, java.lang.Object p1, java.lang.Object p2, int p3) { return ""; }
}
