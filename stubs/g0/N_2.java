// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class N_2 {
    public units.Density z = new units.Density();
    public N_2() {}
    public void b(java.lang.Object p0) { }
    public void d(java.lang.Object p0) { }
    public void g(int p0) { }
    public void i(float p0) { }
    public void k(float p0) { }
    public void m(float p0) { }
    public void n(float p0) { }
}
