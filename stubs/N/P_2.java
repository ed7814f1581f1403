// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class P_2 {
    public P_2() {}
    public P_2(java.lang.Long p0, java.lang.Long p1) {}
}
