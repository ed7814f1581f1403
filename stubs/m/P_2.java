// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class P_2 {
    public java.lang.Object c;
    public P_2() {}
    public P_2(java.lang.Boolean p0) {}
}
