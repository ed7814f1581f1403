// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class n_2 extends Z.p_2 {
    public n_2() {}
    /** v = first delegate of a DelegatingNode. */
    public Z.p_2 v;
}
