// Stand-in for Compose's NodeKind helpers (renamed): e/g = the kind set of an element or node, a/b/d = the
// invalidations after a node is inserted, removed or updated. Nothing is measured or drawn here, so the
// invalidations change nothing visible; every node counts as kind Any (1), and a layout modifier (2) only
// when it says so.
package x0;

public final class a0_2 {
    private a0_2() {}

    public static int e(Z.o_2 element) { return 1; }

    public static int g(Z.p_2 node) { return node.c != 0 ? node.c : 1; }

    public static void a(Z.p_2 node) { }

    public static void b(Z.p_2 node, int remainingSet, int phase) { }

    public static void d(Z.p_2 node) { }
}
