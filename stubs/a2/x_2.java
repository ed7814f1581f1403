// Stand-in for a Compose type (renamed); members as its callers use them.
package a2;

public class x_2 {
    public x_2() {}
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    public static void a(java.lang.Object p0, Z.q_2 p1, java.lang.Object p2, java.lang.Object p3, java.lang.String p4, java.lang.Object p5, java.lang.Object p6, N.p_2 p7, int p8, int p9) { N.Emit.stateContent(p7, "AnimatedContent", p0, p6); }
    /** BackHandler(enabled, onBack) */
    public static void c(boolean p0, java.lang.Object p1, N.p_2 p2, int p3) { N.Emit.backHandler(p2, p0, p1); }
    public static g6.a_2 l(java.lang.Object p0, java.util.ArrayList p1, java.lang.Object p2) { return null; }
    public static java.util.ArrayList q(java.lang.Object p0, java.util.List p1, boolean p2) { return null; }
}
