// Stand-in for a Compose type (renamed); members as its callers use them.
package app.groups;

public class GroupCalls {
    public GroupCalls() {}
    public static java.lang.Object restartGroup(int p0, app.node.NodeComposer p1, boolean p2) { return null; }
}
