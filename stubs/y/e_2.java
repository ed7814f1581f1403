// Stand-in for a Compose type (renamed); members as its callers use them.
package y;

public class e_2 {
    public static y.d_2 a = new y.d_2();
    public e_2() {}
    public static y.d_2 a(float p0) { return new y.d_2(); }
    public static y.d_2 b(float p0, float p1, float p2, float p3) { return new y.d_2(); }
}
