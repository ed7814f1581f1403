// Stand-in for a Compose type (renamed); members as its callers use them.
package g0;

public class k_2 {
    public k_2() {}
    public k_2(long p0, int p1, android.graphics.BlendModeColorFilter p2) {}
}
