// Stand-in for a Compose type (renamed); members as its callers use them.
package z;

public class p0_2 {
    public p0_2() {}
    public p0_2(int p0, java.util.ArrayList p1, java.util.List p2) {}
}
