// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class p_2 {
    public p_2() {}
    /** DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, border, content) */
    public static void a(boolean p0, java.lang.Object p1, java.lang.Object p2, long p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, float p8, float p9, java.lang.Object p10, java.lang.Object p11, N.p_2 p12, int p13, int p14) { N.Emit.menu(p12, p0, p1, p11); }
    /** DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) */
    public static void b(V.b_2 p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, V.b_2 p4, boolean p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, N.p_2 p9, int p10, int p11) { N.Emit.buttonSlots(p9, "DropdownMenuItem", p1, p2, p5, p0, p3, p4); }
}
