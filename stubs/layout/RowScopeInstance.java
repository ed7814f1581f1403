// Stand-in for a Compose type (renamed); members as its callers use them.
package layout;

public class RowScopeInstance {
    public static layout.RowScopeInstance INSTANCE = new layout.RowScopeInstance();
    public RowScopeInstance() {}
    public Z.n_2 fillWeight(ui.EmptyModifier p0, boolean p1) { return Z.n_2.with(p0, null); }
}
