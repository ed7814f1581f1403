// Stand-in for a Compose type (renamed); members as its callers use them.
package app.text;

public class TextStyleSpec {
    public TextStyleSpec() {}
}
