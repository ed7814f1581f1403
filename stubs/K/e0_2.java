// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class e0_2 {
    public e0_2() {}
    /** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, border, interactionSource) */
    public static void c(boolean p0, java.lang.Object p1, V.b_2 p2, java.lang.Object p3, boolean p4, V.b_2 p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, N.p_2 p12, int p13, int p14, int p15) { N.Emit.buttonSlots(p12, "FilterChip", p1, p3, true, p2, p5).props.put("selected", p0); }
}
