// Stand-in for a Compose type (renamed); members as its callers use them.
package app.resources;

public class StringResources {
    public StringResources() {}
    public static java.lang.String formatString(int p0, java.lang.Object[] p1, app.node.Composer p2) { return N.Res.string(p2, p0, p1); }
    public static java.lang.String get(int p0, app.node.NodeComposer p1) { return N.Res.string(p1, p0); }
    /** Int.sp: TextUnit packed as type Sp (1L << 32) and the float bits. */
    public static long sp(int p0) { return 0x100000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
    public static java.lang.String string(int p0, app.node.Composer p1) { return N.Res.string(p1, p0); }
    public static java.lang.String stringResource(int p0, app.node.Composer p1) { return N.Res.string(p1, p0); }
    /** Int.sp. */
    public static long textSize(int p0) { return 0x100000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
}
