// Stand-in for a Compose type (renamed); members as its callers use them.
package app.support;

public class ComparisonHelper {
    public ComparisonHelper() {}
    /** rememberScrollState(): a remembered scroll state. */
    public static java.lang.Object rememberScrollState(app.node.Composer p0) { return N.Remember.saveable(p0, null, (kotlin.jvm.functions.Function0<Object>) () -> new n.v0_2()); }
    public static Z.n_2 verticalScroll(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
