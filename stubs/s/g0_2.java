// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class g0_2 {
    public g0_2() {}
    public g0_2(float p0, float p1, float p2, float p3) {}
}
