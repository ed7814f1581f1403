// Stand-in for a Compose type (renamed); members as its callers use them.
package D;

public class p0_2 {
    public p0_2() {}
    /** SelectionContainer(modifier, content) */
    public static void c(java.lang.Object p0, java.lang.Object p1, N.p_2 p2, int p3) { N.Emit.container(p2, "SelectionContainer", null, p0, null, p1); }
}
