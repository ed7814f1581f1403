// Stand-in for a Compose type (renamed); members as its callers use them.
package groups;

public class ComposeGroups {
    public ComposeGroups() {}
    public static void endNodes(app.node.ComposerHandle p0, boolean p1, boolean p2, boolean p3) { }
    public static java.lang.Object nextRemembered(int p0, app.node.ComposerHandle p1, boolean p2) { return null; }
}
