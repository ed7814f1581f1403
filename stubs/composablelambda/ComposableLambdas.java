// Stand-in for a Compose type (renamed); members as its callers use them.
package composablelambda;

public class ComposableLambdas {
    public ComposableLambdas() {}
    public static java.lang.Object lambda(int p0, java.lang.Object p1, app.node.ComposerHandle p2) { return null; }
}
