// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ProgressIndicators {
    public ProgressIndicators() {}
    public static void linear(java.lang.Object p0, long p1, long p2, int p3, float p4, app.node.NodeComposer p5, int p6) { }
}
