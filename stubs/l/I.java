// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class I {
    public I() {}
    public l.I a(java.lang.Object p0) { return this; }
}
