// Stand-in for a Compose type (renamed); members as its callers use them.
package x0;

public class f_2 {
    public f_2() {}
    /** m = Snake.diagonalSize (snake = startX, startY, endX, endY, reverse). */
    public static int m(int[] snake) { return Math.min(snake[2] - snake[0], snake[3] - snake[1]); }
    /** g = asLayoutModifierNode: the node itself when its kind set has the layout bit (2), else null. */
    public static Object g(Z.p_2 node) { return (node.c & 2) != 0 ? node : null; }
    public static void b(P.d_2 p0, Z.p_2 p1) { }
    public static Z.p_2 f(P.d_2 p0) { return null; }
    public static java.lang.Object w(V0.o_2 p0) { return null; }
}
