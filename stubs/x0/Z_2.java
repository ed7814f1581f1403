// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class Z_2 {
    public Z_2() {}
    /** u = wrappedBy, t = wrapped (the coordinator links of a node chain); K = its layer, if any. */
    public Z_2 u;
    public Z_2 t;
    public Layer K;
    /** A coordinator's drawing layer: invalidate asks for a redraw (nothing is drawn here). */
    public interface Layer { void invalidate(); }
}
