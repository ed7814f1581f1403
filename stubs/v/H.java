// Stand-in for a Compose type (renamed); members as its callers use them.
package v;

public class H {
    public H() {}
    public H(int p0, float p1, java.lang.Object p2) {}
}
