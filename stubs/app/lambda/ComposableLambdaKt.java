// Stand-in for a Compose type (renamed); members as its callers use them.
package app.lambda;

public class ComposableLambdaKt {
    public ComposableLambdaKt() {}
    /** rememberComposableLambda(key, block). */
    public static app.lambda.ThemeToken rememberComposableLambda(int p0, java.lang.Object p1, app.node.Composer p2) { return V.c_2.rememberAs(p0, p1, p2, k -> new app.lambda.ThemeToken(k, null, true)); }
}
