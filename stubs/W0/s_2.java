// Stand-in for a Compose type (renamed); members as its callers use them.
package W0;

public class s_2 {
    public s_2() {}
    public s_2(java.lang.Object p0, int p1) {}
}
