// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class RowScopeInstance {
    public static app.layout.RowScopeInstance INSTANCE = new app.layout.RowScopeInstance();
    public RowScopeInstance() {}
    public Z.n_2 weight(app.modifier.Modifier p0, boolean p1) { return Z.n_2.with(p0, null); }
}
