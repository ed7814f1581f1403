// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class H {
    public static java.lang.Object b;
    public H() {}
    public H(l.Y_2 p0) {}
    public l.H a(java.lang.Object p0) { return this; }
}
