// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ThemeHolderKey {
    public static java.lang.Object local;
    public ThemeHolderKey() {}
}
