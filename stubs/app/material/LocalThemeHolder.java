// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class LocalThemeHolder {
    public static java.lang.Object key;
    public LocalThemeHolder() {}
}
