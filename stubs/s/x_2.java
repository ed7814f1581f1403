// Stand-in for a Compose type (renamed); members as its callers use them.
// Also the ColumnScope met under the invented name app.layout.ContentTheme, so it passes as both.
package s;

public class x_2 extends app.layout.ContentTheme {
    public static s.x_2 a = new s.x_2();
    public x_2() {}
    public Z.n_2 a(Z.n_2 p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static java.lang.Object c(java.lang.Object p0) { return null; }
}
