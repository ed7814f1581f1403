// Stand-in for material3 LocalTypography (renamed): its default is a default Typography, as in the library.
package app.material;

public class Typographies {
    public static app.node.CompositionKey localTypography = new app.node.CompositionKey((kotlin.jvm.functions.Function0<TextStyles>) TextStyles::new);
    public Typographies() {}
}
