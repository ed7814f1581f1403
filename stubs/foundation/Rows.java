// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class Rows {
    public Rows() {}
    public static foundation.RowPolicy rowPolicy(java.lang.Object p0, java.lang.Object p1, app.node.ComposerHandle p2, int p3) { return new foundation.RowPolicy(); }
}
