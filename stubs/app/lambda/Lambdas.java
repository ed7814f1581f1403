// Stand-in for a Compose type (renamed); members as its callers use them.
package app.lambda;

public class Lambdas {
    public Lambdas() {}
    /** rememberComposableLambda(key, block). */
    public static app.lambda.ThemeToken create(int p0, java.lang.Object p1, app.node.NodeComposer p2) { return V.c_2.rememberAs(p0, p1, p2, k -> new app.lambda.ThemeToken(k, null, true)); }
}
