// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class d_2 extends app.layout.InsetsHolder {
    /** WindowInsetsHolder.current(composer) (e) and one of its insets (k): no window here, so no insets. */
    private static final s.d_2 current = new s.d_2();
    public java.lang.Object k;
    public d_2() {}
    public static s.d_2 e(N.p_2 p0) { return current; }
}
