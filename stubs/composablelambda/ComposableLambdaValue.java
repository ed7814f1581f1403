// Stand-in for a Compose type (renamed); members as its callers use them.
package composablelambda;

public class ComposableLambdaValue {
    public ComposableLambdaValue() {}
}
