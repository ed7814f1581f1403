// Stand-in for a Compose type (renamed); members as its callers use them. It is a CompositionLocal: the same
// key as app.node.CompositionKey, with its default where no provider above gives a value.
package app.node;

public class CompositionLocalKey extends CompositionKey {
    public CompositionLocalKey() {}
    public CompositionLocalKey(Object defaultFactory) { super(defaultFactory); }
}
