// Stand-in for a Compose type (renamed); members as its callers use them.
package app.semantics;

public class ClickableHelper {
    public ClickableHelper() {}
    public static Z.n_2 clickable(app.modifier.Modifier2 p0, boolean p1, java.lang.Object p2) { return Z.n_2.with(p0, null); }
}
