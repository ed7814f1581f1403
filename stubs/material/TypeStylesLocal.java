// Stand-in for a Compose type (renamed); members as its callers use them. Its key defaults to a plain value (nothing is drawn).
package material;

public class TypeStylesLocal {
    public static app.node.CompositionLocalKey key = new app.node.CompositionLocalKey((kotlin.jvm.functions.Function0<Object>) material.TypeStyles::new);
    public TypeStylesLocal() {}
}
