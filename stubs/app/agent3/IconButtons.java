// Stand-in for a Compose type (renamed); members as its callers use them.
package app.agent3;

public class IconButtons {
    public IconButtons() {}
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    public static void show(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.String p4, java.lang.Object p5, V.b_2 p6, N.p_2 p7, int p8, int p9) { N.Emit.stateContent(p7, "AnimatedContent", p0, p6); }
}
