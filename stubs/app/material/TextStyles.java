// Stand-in for material3 Typography (renamed): a default instance holds default text styles.
package app.material;

public class TextStyles {
    public app.text.TextStyleSpec body = new app.text.TextStyleSpec();
    public app.text.TextStyleSpec headline = new app.text.TextStyleSpec();
    public TextStyles() {}
}
