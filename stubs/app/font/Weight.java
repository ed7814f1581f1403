// Stand-in for a Compose type (renamed); members as its callers use them.
package app.font;

public class Weight {
    public static app.font.Weight BOLD = new app.font.Weight();
    public static java.lang.Object MEDIUM;
    public Weight() {}
}
