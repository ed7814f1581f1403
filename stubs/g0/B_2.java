// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class B_2 {
    public B_2() {}
    public B_2(java.util.List p0, long p1, long p2, int p3) {}
}
