// Stand-in for a Compose type (renamed); members as its callers use them.
package app.lambda;

public class LambdaFactory {
    public LambdaFactory() {}
    public static java.lang.Object composableLambda(int p0, java.lang.Object p1, app.node.UiComposer p2) { return null; }
}
