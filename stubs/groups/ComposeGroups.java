// Stand-in for a Compose type (renamed); members as its callers use them. Its outlined group steps hand on
// to the same steps under their other names (B.b_2).
package groups;

public class ComposeGroups {
    public ComposeGroups() {}
    /** Ends three groups in turn (outlined end of a nested layout). */
    public static void endNodes(app.node.ComposerHandle p0, boolean p1, boolean p2, boolean p3) { B.b_2.s((N.p_2) p0, p1, p2, p3); }
    /** Ends the open group, starts the next replace group and gives its remembered value (outlined remember step). */
    public static java.lang.Object nextRemembered(int p0, app.node.ComposerHandle p1, boolean p2) { return B.b_2.d(p0, (N.p_2) p1, p2); }
}
