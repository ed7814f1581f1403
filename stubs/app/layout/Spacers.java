// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class Spacers {
    public Spacers() {}
    public static void spacer(app.node.NodeComposer p0, java.lang.Object p1) { }
}
