// Stand-in for a Compose type (renamed); members as its callers use them.
package S4;

public class m5_2 {
    public java.lang.Object a;
    public m5_2() {}
    public void a() { }
    public void b(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void c(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void f(float p0) { }
    public void g(float p0, float p1) { }
    public void h(float p0, float p1) { }
    public void i(float p0, float p1) { }
    public void k(float p0, float p1, float p2, float p3) { }
    public void l(float p0, float p1, float p2, float p3) { }
    public void m(float p0) { }
    public void n(float p0) { }
}
