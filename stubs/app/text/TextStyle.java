// Stand-in for a Compose type (renamed); members as its callers use them.
package app.text;

public class TextStyle extends app.typography.TextStyle {
    public TextStyle() {}
    public static java.lang.Object copy(java.lang.Object p0, long p1, long p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, long p6, int p7, long p8, java.lang.Object p9, java.lang.Object p10, int p11) {
        // The renderer draws no text style, so the copy is the style itself.
        return p0 != null ? p0 : new app.text.TextStyle();
    }
}
