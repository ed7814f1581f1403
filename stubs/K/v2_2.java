// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class v2_2 {
    public v2_2() {}
    /** RadioButton(selected, onClick, enabled, modifier, colors, interactionSource) */
    public static void a(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, N.p_2 p5, int p6) { N.Emit.toggle(p5, "RadioButton", (Boolean) p0, p1, p3); }
}
