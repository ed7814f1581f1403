// Stand-in for a Compose type (renamed); members as its callers use them.
package z;

public class y0_2 {
    public y0_2() {}
    public java.lang.Object e(long p0) { return null; }
}
