// Stand-in for a Compose type (renamed); members as its callers use them.
package W0;

public class u_2 {
    public u_2() {}
    public void setParentLayoutDirection(S0.k_2 p0) { }
}
