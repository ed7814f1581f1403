// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class g0_2 {
    public g0_2() {}
    public int h() { return 0; }
    public void i(long p0) { }
}
