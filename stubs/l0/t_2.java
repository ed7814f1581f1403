// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class t_2 {
    public t_2() {}
    public t_2(float p0) {}
}
