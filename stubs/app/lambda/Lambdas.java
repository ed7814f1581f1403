// Stand-in for a Compose type (renamed); members as its callers use them.
package app.lambda;

public class Lambdas {
    public Lambdas() {}
    public static app.lambda.ThemeToken create(int p0, java.lang.Object p1, app.node.NodeComposer p2) { return null; }
}
