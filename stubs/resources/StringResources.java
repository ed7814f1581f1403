// Stand-in for a Compose type (renamed); members as its callers use them.
package resources;

public class StringResources {
    public StringResources() {}
    public static java.lang.Object colorResource(int p0) { return null; }
    public static java.lang.String stringResource(int p0, app.node.Composer p1) { return N.Res.string(p1, p0); }
}
