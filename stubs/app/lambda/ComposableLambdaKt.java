// Stand-in for a Compose type (renamed); members as its callers use them.
package app.lambda;

public class ComposableLambdaKt {
    public ComposableLambdaKt() {}
    public static app.lambda.ThemeToken rememberComposableLambda(int p0, java.lang.Object p1, app.node.Composer p2) { return null; }
}
