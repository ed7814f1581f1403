// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class ColumnArea {
    public ColumnArea() {}
    public Z.n_2 align(app.modifier.EmptyModifier p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
