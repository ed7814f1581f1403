// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class p_2 {
    public p_2() {}
    public p_2(float p0, float p1, float p2, float p3) {}
}
