// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class Spacing {
    public Spacing() {}
    public static void render(app.node.GroupComposer p0, java.lang.Object p1) { }
}
