// Stand-in for a Compose type (renamed); members as its callers use them.
package Z;

public class d_2 {
    public d_2() {}
    public long a(long p0, long p1, S0.k_2 p2) { return 0; }
}
