// Stand-in for a Compose type (renamed); members as its callers use them.
package G0;

public class c_2 {
    public java.lang.StringBuilder a;
    public c_2() {}
    public void b(java.lang.Object p0) { }
    public void c(int p0) { }
    public int d(java.lang.Object p0) { return 0; }
    public G0.f_2 e() { return null; }
}
