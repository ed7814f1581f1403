// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class N_2 {
    /** The layer's density (z.c() = density). */
    public units.Density z = new units.Density();
    public N_2() {}
    public void E(java.lang.Object p0) { }
    public void L(java.lang.Object p0) { }
    public void a(java.lang.Object p0) { }
    public void d(java.lang.Object p0) { }
    public void g(int p0) { }
    public void i(java.lang.Object p0) { }
    public void l(float p0) { }
    public void n(java.lang.Object p0) { }
    public void o(java.lang.Object p0) { }
}
