// Stand-in for a Compose type (renamed); members as its callers use them.
package app.typography;

public class FontStyleSpec extends TypeStyle {
    public FontStyleSpec() {}
}
