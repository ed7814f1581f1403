// Stand-in for a Compose type (renamed); members as its callers use them.
package W0;

public class p_2 {
    public p_2() {}
    public p_2(int p0) {}
}
