// Stand-in for a Compose type (renamed); members as its callers use them.
package app.insets;

public class ComparisonHelper {
    public ComparisonHelper() {}
    /** WindowInsets.systemBars; insets take no space in the renderer. */
    public static java.lang.Object systemInsets(app.node.Composer p0) { return new java.lang.Object(); }
    public static java.lang.Object windowPadding(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
