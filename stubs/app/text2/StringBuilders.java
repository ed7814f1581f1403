// Stand-in for a Compose type (renamed); members as its callers use them.
package app.text2;

public class StringBuilders {
    public StringBuilders() {}
    /** startReplaceGroup(key); stringResource(id); endReplaceGroup(). */
    public static java.lang.String groupedString(app.node.Composer p0, int p1, int p2, app.node.Composer p3, boolean p4) {
        p0.startReplaceGroup(p1);
        try { return N.Res.string(p3, p2); } finally { p0.end(p4); }
    }
}
