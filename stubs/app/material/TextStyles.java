// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class TextStyles {
    public app.text.TextStyleSpec body;
    public app.text.TextStyleSpec headline;
    public TextStyles() {}
}
