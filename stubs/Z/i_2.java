// Stand-in for a Compose type (renamed); members as its callers use them.
package Z;

public class i_2 {
    public i_2() {}
    public i_2(java.lang.Object p0, float p1) {}
}
