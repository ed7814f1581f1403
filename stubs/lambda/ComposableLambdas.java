// Stand-in for a Compose type (renamed); members as its callers use them.
package lambda;

public class ComposableLambdas {
    public ComposableLambdas() {}
    /** rememberComposableLambda(key, block). */
    public static lambda.ThemeToken remember(int p0, java.lang.Object p1, app.node.Composer p2) { return V.c_2.rememberAs(p0, p1, p2, k -> new lambda.ThemeToken(k, null, true)); }
}
