// Stand-in for a Compose type (renamed); members as its callers use them.
package i0;

public class b_2 {
    public j2.m_2 b = new j2.m_2();
    public b_2() {}
    public long U() { return 0; }
    /** size */
    public long f() { return 0; }
}
