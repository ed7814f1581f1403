// Stand-in for androidx.compose.ui.text.font.FontVariation.Settings (renamed): axes = its settings list.
package fonts;

public class FontSpec {
    public java.util.List axes;
    public FontSpec() {}
}
