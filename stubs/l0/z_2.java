// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class z_2 {
    public z_2() {}
    public z_2(float p0) {}
}
