// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class RowContent {
    public static app.layout.RowContent INSTANCE = new app.layout.RowContent();
    public RowContent() {}
    public Z.n_2 weight(app.modifier.Modifier p0, boolean p1) { return Z.n_2.with(p0, null); }
}
