// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class o_2 {
    public o_2() {}
    public o_2(float p0, float p1) {}
}
