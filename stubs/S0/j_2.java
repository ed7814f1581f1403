// Stand-in for a Compose type (renamed); members as its callers use them.
package S0;

public class j_2 {
    public long a;
    public j_2() {}
    public j_2(long p0) {}
}
