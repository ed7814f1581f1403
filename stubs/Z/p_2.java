// Stand-in for a Compose type (renamed); members as its callers use them.
package Z;

public class p_2 {
    public Z.p_2 a;
    public int c;
    public int d;
    public Z.p_2 f;
    public boolean t;
    /** Node-chain links and state (used by app.node.ChainDispatcher): e = parent, o = coordinator,
     *  p_3 = insertedNodeAwaitingAttachForInvalidation, q = updatedNodeAwaitingAttachForInvalidation. */
    public Z.p_2 e;
    public x0.Z_2 o;
    public boolean p_3;
    public boolean q;
    public p_2() {}
    /** N0 = updateCoordinator, E0 = markAsAttached, K0 = runAttachLifecycle, L0 = runDetachLifecycle, F0 = markAsDetached. */
    public void N0(x0.Z_2 coordinator) { this.o = coordinator; }
    public void E0() { this.t = true; }
    public void K0() { }
    public void L0() { }
    public void F0() { this.t = false; }
}
