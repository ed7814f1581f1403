// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class B_2 {
    public B_2() {}
    public B_2(java.util.List p0, java.lang.Object p1, java.lang.Object p2, int p3) {}
}
