// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ColumnScopeHelper {
    public static app.layout.ColumnScopeHelper instance = new app.layout.ColumnScopeHelper();
    public ColumnScopeHelper() {}
    public Z.n_2 fillWidth(app.modifier.ModifierRoot p0, boolean p1) { return Z.n_2.with(p0, null); }
}
