// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class g_2 {
    public java.lang.Object a;
    public g_2() {}
    public void a() { }
    public void b(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void c(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void d(float p0) { }
    public void e(float p0) { }
    public void f(float p0, float p1) { }
    public void g(float p0, float p1) { }
    public void h(float p0, float p1) { }
    public void i(float p0, float p1) { }
    public void j(float p0, float p1, float p2, float p3) { }
    public void k(float p0, float p1, float p2, float p3) { }
    public void l(float p0) { }
    public void m(float p0) { }
}
