// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class r_2 {
    public r_2() {}
    public r_2(float p0, float p1, float p2, boolean p3, boolean p4, float p5, float p6) {}
}
