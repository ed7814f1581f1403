// Stand-in for a Compose type (renamed); members as its callers use them.
package composablelambda;

public class ComposableLambdas {
    public ComposableLambdas() {}
    /** rememberComposableLambda(key, block). */
    public static java.lang.Object lambda(int p0, java.lang.Object p1, app.node.ComposerHandle p2) { return V.c_2.rememberAs(p0, p1, p2, k -> new app.lambda.ThemeToken(k, null, true)); }
}
