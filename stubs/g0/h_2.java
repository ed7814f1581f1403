// Stand-in for Compose's AndroidPath (renamed): a wraps an android.graphics.Path; d = lineTo,
// f = reset. It is also the Path type the code names app.graphics.H.
package g0;

public class h_2 extends app.graphics.H {
    public android.graphics.Path a;
    public h_2() { this.a = new android.graphics.Path(); }
    public h_2(android.graphics.Path path) { this.a = path; }
    public void d(float p0, float p1) { a.lineTo(p0, p1); }
    public void f() { a.reset(); }
}
