// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class g_2 extends a0_2 {
    public g_2() {}
    public void a(G0.f_2 p0) { }
}
