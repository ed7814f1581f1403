// Stand-in for a Compose type (renamed); members as its callers use them.
package a2;

public class z_2 {
    public z_2() {}
    /** Image(bitmap, contentDescription, modifier, alignment, contentScale) */
    public static void e(g0.f_2 p0, java.lang.Object p1, java.lang.Object p2, Z.i_2 p3, v0.M_2 p4, N.p_2 p5, int p6, int p7) { N.Emit.leaf(p5, "Image", p1, p2); }
    /** LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content) */
    public static void h(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, boolean p3, s.j_2 p4, Z.h_2 p5, java.lang.Object p6, boolean p7, java.lang.Object p8, N.p_2 p9, int p10, int p11) { N.Emit.lazyList(p9, "LazyRow", p0, p1, p8); }
}
