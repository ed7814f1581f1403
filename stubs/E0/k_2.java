// Stand-in for a Compose type (renamed); members as its callers use them.
package E0;

public class k_2 {
    public k_2() {}
    public void c(java.lang.Object p0, java.lang.Object p1) { }
    public void d(E0.w_2 p0, java.lang.Object p1) { }
}
