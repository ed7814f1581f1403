// Stand-in for a Compose type (renamed); members as its callers use them.
package l3;

public class b_2 {
    public static l0.f_2 d = new app.vector.ButtonSpec();
    public b_2() {}
    public static java.lang.Object o() { return null; }
    /** painterResource(id): a plain painter (nothing is drawn). */
    public static java.lang.Object v(int p0, N.p_2 p1) { return new k0.b_2(); }
}
