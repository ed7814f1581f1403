// Stand-in for a Compose type (renamed); members as its callers use them.
package app.font;

public class FontWeight {
    public static java.lang.Object semiBold;
    public FontWeight() {}
}
