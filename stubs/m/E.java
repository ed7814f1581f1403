// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class E extends D_2 {
    public E() {}
    public E(float p0, float p1, java.lang.Object p2) {}
}
