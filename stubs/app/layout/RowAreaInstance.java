// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class RowAreaInstance {
    public static app.layout.RowAreaInstance INSTANCE = new app.layout.RowAreaInstance();
    public RowAreaInstance() {}
    public java.lang.Object weighted(app.modifier.BaseModifier p0, boolean p1) { return Z.n_2.with(p0, null); }
}
