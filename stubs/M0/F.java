// Stand-in for a Compose type (renamed); members as its callers use them.
package M0;

public class F {
    public F() {}
    public F(java.lang.Object p0, java.lang.Object p1) {}
}
