// Stand-in for a Compose type (renamed); members as its callers use them.
package Z4;

public class C0_2 {
    public C0_2() {}
    /** AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content) */
    public static void a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.String p4, java.lang.Object p5, java.lang.Object p6, N.p_2 p7, int p8, int p9) { N.Emit.stateContent(p7, "AnimatedContent", p0, p6); }
    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void c(Z.q_2 p0, java.lang.Object p1, java.lang.Object p2, boolean p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, boolean p7, java.lang.Object p8, N.p_2 p9, int p10, int p11) { N.Emit.lazyList(p9, "LazyColumn", p0, p1, p8); }
    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void d(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, boolean p3, s.j_2 p4, Z.h_2 p5, java.lang.Object p6, boolean p7, java.lang.Object p8, N.p_2 p9, int p10, int p11) { N.Emit.lazyList(p9, "LazyRow", p0, p1, p8); }
    public static void y(java.lang.String p0) { }
}
