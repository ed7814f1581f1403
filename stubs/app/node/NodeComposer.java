// Stand-in for androidx.compose.runtime.Composer under an invented name; N.p_2 (the one composer) extends it,
// so a composer passes under every name. The members keep their Compose names and hand on to N.p_2's.
// N.Composer (the name a few given files use) is its base, so the one composer passes under that name too.
package app.node;

public abstract class NodeComposer extends N.Composer {
    /** The one composer this is (N.p_2 is the only subclass). */
    protected final N.p_2 c() { return (N.p_2) this; }
    // compositeKeyHash / compoundKeyHash / compoundKey and inserting are kept current by N.p_2's groups.
    public int compositeKeyHash;
    public int compoundKeyHash;
    public int compoundKey;
    public boolean inserting;
    public java.lang.Object rememberedValue() { return c().G(); }
    public void updateRememberedValue(java.lang.Object p0) { c().a0(p0); }
    public boolean changed(java.lang.Object p0) { return c().f(p0); }
    public boolean changedInstance(java.lang.Object p0) { return c().g(p0); }
    public boolean changedFlag(boolean p0) { return c().h(p0); }
    public boolean changedBoolean(boolean p0) { return c().h(p0); }
    public boolean changedInt(int p0) { return c().d(p0); }
    public boolean changedLong(long p0) { return c().e(p0); }
    public java.lang.Object consume(java.lang.Object p0) { return c().k(p0); }
    public java.lang.Object readLocal(java.lang.Object p0) { return c().k(p0); }
    public void startGroup(int p0) { c().Q(p0); }
    public void startReplaceGroup(int p0) { c().Q(p0); }
    public void startReplaceableGroup(int p0) { c().R(p0); }
    public void startRestartGroup(int p0) { c().S(p0); }
    public void end(boolean p0) { c().p(p0); }
    public void endGroup(boolean p0) { c().p(p0); }
    public void endReplaceableGroup(boolean p0) { c().p(p0); }
    public void endReplaceGroup() { c().p(false); }
    public app.node.ScopeUpdateRecord endRestartGroup() { c().r(); return null; }
    public void skipToGroupEnd() { c().K(); }
    public boolean isSkipping() { return c().x(); }
    public boolean getSkipping() { return c().x(); }
    public boolean skipping() { return c().x(); }
    public void startNode() { c().U(); }
    public void startReusableNode() { c().U(); }
    public void useNode() { c().d0(); }
    public int currentCompositeKeyHash() { return c().P; }
    public app.node.CompositionContext currentLocalMap() { return c().m(); }
    public app.node.CompositionContext currentLocals() { return c().m(); }
    public app.node.CompositionContext currentCompositionLocalMap() { return c().m(); }
    public app.node.CompositionContext currentCompositionLocalScope() { return c().m(); }
    public app.node.CompositionContext compositionContext() { return c().m(); }
    public app.node.CompositionContext getCompositionContext() { return c().m(); }
    public void createNode(app.uinode.NodeFactory p0) { c().l(p0); }
    public void createNode(uinode.NodeConstructor p0) { c().l(p0); }
    public void createNode(java.lang.Object p0) { c().l(p0); }
}
