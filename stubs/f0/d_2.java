// Stand-in for a Compose type (renamed); members as its callers use them.
package f0;

public class d_2 {
    public float a;
    public float b;
    public static java.lang.Object e;
    public d_2() {}
    public long b() { return 0; }
    public double c() { return 0; }
    public double d() { return 0; }
    public boolean f() { return false; }
    public java.lang.Object i(java.lang.Object p0) { return null; }
}
