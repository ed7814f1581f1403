// Stand-in for a Compose type (renamed); members as its callers use them.
package fontscale;

public class FontScaleEntry {
    public FontScaleEntry() {}
}
