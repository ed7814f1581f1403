// Stand-in for a Compose type (renamed); members as its callers use them.
package runtime;

public class Effects {
    public Effects() {}
    /** LaunchedEffect(key1, key2, block) */
    public static void launchedEffect(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, app.node.Composer p3) { N.d_2.g(p0, p1, p2, (N.p_2) p3); }
    public static java.lang.Object mutableStateOf(java.lang.Object p0, java.lang.Object p1) { return new N.StateImpl(p0); }
    public static N.StateImpl rememberUpdatedState(java.lang.Object p0, app.node.Composer p1) { return N.d_2.P(p0, (N.p_2) p1); }
    /** LaunchedEffect(key, block) */
    public static void singleKeyEffect(java.lang.Object p0, app.node.Composer p1, java.lang.String p2) { N.d_2.f(p0, (N.p_2) p1, p2); }
}
