// Stand-in for a Compose type (renamed); members as its callers use them.
package app.insets;

public class ComparisonHelper {
    public ComparisonHelper() {}
    public static java.lang.Object systemInsets(app.node.Composer p0) { return null; }
    public static java.lang.Object windowPadding(java.lang.Object p0, java.lang.Object p1) { return null; }
}
