// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class Y_2 {
    public Y_2() {}
    public Y_2(java.lang.Object p0, l.W_2 p1, java.lang.Object p2, java.lang.Object p3, boolean p4, java.lang.Object p5, int p6) {}
}
