// Stand-in for a Compose type (renamed); members as its callers use them.
package res;

public class StringResources {
    public StringResources() {}
    public static long em(double p0) { return 0; }
    public static java.lang.String pluralStringResource(int p0, java.lang.Integer p1, java.lang.Object[] p2, app.node.ComposerHandle p3) { return N.Res.plural(p3, p0, p1, p2); }
    public static long sp(int p0) { return 0; }
    public static java.lang.String stringResource(int p0, app.node.ComposerHandle p1) { return N.Res.string(p1, p0); }
}
