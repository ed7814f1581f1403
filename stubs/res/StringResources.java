// Stand-in for a Compose type (renamed); members as its callers use them.
package res;

public class StringResources {
    public StringResources() {}
    /** Double.em: TextUnit packed as type Em (2L << 32) and the float bits. */
    public static long em(double p0) { return 0x200000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
    public static java.lang.String pluralStringResource(int p0, java.lang.Integer p1, java.lang.Object[] p2, app.node.ComposerHandle p3) { return N.Res.plural(p3, p0, p1, p2); }
    /** Int.sp: TextUnit packed as type Sp (1L << 32) and the float bits. */
    public static long sp(int p0) { return 0x100000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
    public static java.lang.String stringResource(int p0, app.node.ComposerHandle p1) { return N.Res.string(p1, p0); }
}
