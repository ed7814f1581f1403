// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class t_2 {
    public P.d_2 x0_3;
    public t_2() {}
    public void clearFocus() { }
    public static java.lang.Object f(y0.t_2 p0, e0.b_2 p1, f0.d_2 p2) { return null; }
    public e0.g_2 getFocusOwner() { return null; }
    public boolean hasFocus() { return false; }
    public boolean isFocused() { return false; }
    public java.lang.Object w() { return null; }
}
