// Stand-in for a Compose type (renamed); members as its callers use them.
package S3;

public class u0 {
    public static l0.f_2 e = new app.vector.ButtonSpec();
    public u0() {}
    public static l0.f_2 A() { return null; }
    public static java.lang.Object H(java.io.File p0) { return null; }
    /** pluralStringResource. */
    public static java.lang.String S(int p0, int p1, java.lang.Object[] p2, N.p_2 p3) { return N.Res.plural(p3, p0, p1, p2); }
    /** stringResource. */
    public static java.lang.String W(java.lang.Object p0, N.p_2 p1) { return N.Res.string(p1, p0); }
    /** stringResource(id, args). */
    public static java.lang.String X(java.lang.Object p0, java.lang.Object[] p1, N.p_2 p2) { return N.Res.string(p2, p0, p1); }
    public static l0.f_2 u() { return null; }
    public static l0.f_2 w() { return null; }
    public static l0.f_2 y() { return null; }
    public static l0.f_2 z() { return null; }
}
