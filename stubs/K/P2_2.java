// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class P2_2 {
    public long a;
    public long b;
    public long c;
    public long d;
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long l_3;
    public long m;
    public P2_2() {}
    public P2_2(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12) {}
}
