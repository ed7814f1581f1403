// Stand-in for a Compose type (renamed); members as its callers use them.
package app.res;

public class StringResources {
    public static l0.f_2 cloudOffIcon = new app.vector.ButtonSpec();
    public StringResources() {}
    /** Dialog(onDismissRequest, properties, content) */
    public static void dialog(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, N.p_2 p3, int p4, int p5) { N.Emit.dialog(p3, "Dialog", p0, p2); }
    /** Double.em: TextUnit packed as type Em (2L << 32) and the float bits. */
    public static long em(double p0) { return 0x200000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
    public static java.lang.String formatted(int p0, java.lang.Object[] p1, app.node.Composer p2) { return N.Res.string(p2, p0, p1); }
    public static java.lang.Object formattedString(int p0, java.lang.Object[] p1, app.node.Composer p2) { return N.Res.string(p2, p0, p1); }
    public static app.vector.ButtonSpec getInfoIcon() { return new app.vector.ButtonSpec(); }
    public static java.lang.String plural(int p0, int p1, java.lang.Object[] p2, app.node.Composer p3) { return N.Res.plural(p3, p0, p1, p2); }
    public static java.lang.String pluralResource(int p0, int p1, java.lang.Object[] p2, app.node.Composer p3) { return N.Res.plural(p3, p0, p1, p2); }
    public static java.lang.String pluralStringResource(int p0, int p1, java.lang.Object[] p2, N.p_2 p3) { return N.Res.plural(p3, p0, p1, p2); }
    /** Int.sp: TextUnit packed as type Sp (1L << 32) and the float bits. */
    public static long sp(int p0) { return 0x100000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
    public static java.lang.String string(int p0, app.node.Composer p1) { return N.Res.string(p1, p0); }
    public static java.lang.String stringResource(java.lang.Object p0, java.lang.Object p1) { return N.Res.string(p1, p0); }
    public static java.lang.String stringResourceWithArgs(java.lang.Object p0, java.lang.Object[] p1, N.p_2 p2) { return N.Res.string(p2, p0, p1); }
}
