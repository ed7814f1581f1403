// Stand-in for a Compose type (renamed); members as its callers use them.
package app.resources;

public class ResourceUtils {
    public ResourceUtils() {}
    public static java.lang.Object fontSize(int p0) { return null; }
    public static java.lang.String text(int p0, app.node.GroupComposer p1) { return N.Res.string(p1, p0); }
}
