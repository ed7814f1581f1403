// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ThemeHolder {
    public app.text.TextStyle bodyMedium = new app.text.TextStyle();
    public app.text.TextStyle bodyStyle = new app.text.TextStyle();
    public app.text.TextStyle captionStyle = new app.text.TextStyle();
    public app.text.TextStyle headingStyle = new app.text.TextStyle();
    public app.text.TextStyle headlineStyle = new app.text.TextStyle();
    public app.text.TextStyle labelStyle = new app.text.TextStyle();
    /** The typography local; its default is the default Typography. */
    public static app.node.ProvidableCompositionLocal localTypography = new app.node.ProvidableCompositionLocal((kotlin.jvm.functions.Function0<Typography>) Typography::new);
    public app.text.TextStyle secondaryStyle = new app.text.TextStyle();
    public app.text.TextStyle sendStyle = new app.text.TextStyle();
    public app.text.TextStyle subtitleStyle = new app.text.TextStyle();
    public app.text.TextStyle titleStyle = new app.text.TextStyle();
    public ThemeHolder() {}
}
