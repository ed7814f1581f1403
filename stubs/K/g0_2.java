// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class g0_2 {
    public long A;
    public long B;
    public long a;
    public long b;
    public long c;
    public long d;
    public long f;
    public java.lang.Object h;
    public java.lang.Object i;
    public java.lang.Object l_3;
    public long m;
    public long n;
    public long o;
    public long p;
    public long q;
    public long r;
    public long s;
    public long w;
    public long y;
    public long z;
    public g0_2() {}
}
