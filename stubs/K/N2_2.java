// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class N2_2 {
    public N2_2() {}
    public N2_2(N.g0_2 p0, boolean p1, v0.T_2 p2) {}
}
