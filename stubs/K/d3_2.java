// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class d3_2 {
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
    public d3_2() {}
    public d3_2(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9) {}
}
