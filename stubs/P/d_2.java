// Stand-in for a Compose type (renamed); members as its callers use them.
package P;

public class d_2 {
    public int c;
    /** a = content (MutableVector's backing array). */
    public java.lang.Object[] a = new java.lang.Object[16];
    public d_2() {}
    public d_2(Z.p_2[] p0) { this.a = p0; }
    public void b(java.lang.Object p0) { }
    public boolean i(java.lang.Object p0) { return false; }
    public boolean m() { return false; }
    public java.lang.Object o(java.lang.Object p0) { return null; }
}
