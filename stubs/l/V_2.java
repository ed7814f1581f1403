// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class V_2 {
    public V_2() {}
    public V_2(boolean p0, l.h_2 p1) {}
}
