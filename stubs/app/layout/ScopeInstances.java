// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ScopeInstances {
    public static app.layout.ScopeInstances instance = new app.layout.ScopeInstances();
    public ScopeInstances() {}
    /** RowScope.weight: takes the row space left; no measuring here, so the modifier passes on. */
    public Z.n_2 weight(app.modifier.ModifierCompanion p0, boolean p1) { return Z.n_2.with(p0, null); }
}
