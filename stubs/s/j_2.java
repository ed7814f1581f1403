// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class j_2 {
    public j_2() {}
    public j_2(float p0, boolean p1, java.lang.Object p2) {}
}
