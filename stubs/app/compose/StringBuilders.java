// Stand-in for a Compose type (renamed); members as its callers use them.
package app.compose;

public class StringBuilders {
    public StringBuilders() {}
    public static java.lang.String stringResource(N.p_2 p0, int p1, int p2, N.p_2 p3, boolean p4) {
        // startReplaceGroup(key); stringResource(id); endReplaceGroup()
        p0.Q(p1);
        try { return N.Res.string(p3, p2); } finally { p0.p(p4); }
    }
}
