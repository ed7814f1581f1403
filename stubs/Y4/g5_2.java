// Stand-in for a Compose type (renamed); members as its callers use them.
package Y4;

public class g5_2 {
    public g5_2() {}
    public static n.u_2 y(int p0, java.lang.Object p1) { return new n.u_2(); }
}
