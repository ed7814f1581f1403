// Stand-in for a Compose type (renamed); members as its callers use them.
package E0;

public class w_2 {
    public w_2() {}
    public void a(E0.k_2 p0, java.lang.Object p1) { }
}
