// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class U2_2 {
    public y.d_2 d;
    public U2_2() {}
}
