// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class v_2 {
    public v_2() {}
    public v_2(float p0, float p1) {}
}
