// Stand-in for a Compose type (renamed); members as its callers use them.
package N;

public class y0_2 {
    public y0_2() {}
    public void s() { }
}
