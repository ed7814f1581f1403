// Stand-in for a Compose type (renamed); members as its callers use them.
package app.resources;

public class ResourceUtils {
    public ResourceUtils() {}
    /** Int.sp: TextUnit packed as type Sp (1L << 32) and the float bits. */
    public static java.lang.Object fontSize(int p0) { return 0x100000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
    public static java.lang.String text(int p0, app.node.GroupComposer p1) { return N.Res.string(p1, p0); }
}
