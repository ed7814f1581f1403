// Stand-in for a Compose type (renamed); members as its callers use them.
package y;

public class d_2 {
    public d_2() {}
    public d_2(y.c_2 p0, y.c_2 p1, y.c_2 p2, y.c_2 p3) {}
}
