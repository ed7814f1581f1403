// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class s_2 extends Z.p_2 {
    public boolean t;
    public s_2() {}
    public e0.r_2 P0() { return null; }
    public void S0() { }
}
