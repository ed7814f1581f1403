// Stand-in for a Compose type (renamed); members as its callers use them.
package W0;

public interface w_2 {
    long a(S0.i_2 p0, long p1, S0.k_2 p2, long p3);
}
