// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class TypeStylesLocal {
    public static app.node.CompositionLocalKey key = new app.node.CompositionLocalKey();
    public TypeStylesLocal() {}
}
