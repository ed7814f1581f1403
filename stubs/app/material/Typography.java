// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class Typography {
    public app.text.TextAppearance bodyStyle;
    public java.lang.Object buttonStyle;
    public app.text.TextAppearance captionStyle;
    public app.text.TextAppearance titleStyle;
    public Typography() {}
}
