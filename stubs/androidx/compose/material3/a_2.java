// Stand-in for a Compose type (renamed); members as its callers use them.
package androidx.compose.material3;

public class a_2 {
    public a_2() {}
    /** Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource) */
    public static void a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, boolean p4, java.lang.Object p5, java.lang.Object p6, N.p_2 p7, int p8) { N.Emit.toggle(p7, "Switch", (Boolean) p0, p1, p2); }
}
