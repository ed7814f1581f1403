// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class h_2 {
    public android.graphics.Path a;
    public h_2() {}
    public void d(float p0, float p1) { }
    public void f() { }
}
