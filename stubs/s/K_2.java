// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class K_2 {
    public K_2() {}
    /** FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content) */
    public static void a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, int p3, int p4, java.lang.Object p5, java.lang.Object p6, N.p_2 p7, int p8, int p9) { N.Emit.container(p7, "FlowRow", null, p0, new s.S_2(), p6); }
}
