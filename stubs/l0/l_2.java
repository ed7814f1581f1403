// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class l_2 {
    public l_2() {}
    public l_2(float p0) {}
}
