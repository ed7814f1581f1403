// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public interface t0_2 {
    m.s_2 d(long p0, m.s_2 p1, m.s_2 p2, m.s_2 p3);
    m.s_2 e(long p0, m.s_2 p1, m.s_2 p2, m.s_2 p3);
    int i();
    int k();
}
