// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class RowScope {
    public static app.layout.RowScope INSTANCE = new app.layout.RowScope();
    public RowScope() {}
    public Z.n_2 weight(app.modifier.Modifier p0, boolean p1) { return Z.n_2.with(p0, null); }
}
