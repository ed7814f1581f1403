// Stand-in for a Compose type (renamed); members as its callers use them.
package fontscale;

public class FontScaleCache {
    public FontScaleCache() {}
    public static fontscale.FontScaleEntry forScale(float p0) { return null; }
}
