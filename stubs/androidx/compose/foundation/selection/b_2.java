// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.foundation.selection;

public class b_2 {
    public b_2() {}
    /** Modifier.selectable(selected, role, onClick): the chain keeps the tap handler. */
    public static Z.n_2 b(java.lang.Object p0, boolean p1, java.lang.Object p2, java.lang.Object p3) { return N.Ui.clickable(p0, p3); }
}
