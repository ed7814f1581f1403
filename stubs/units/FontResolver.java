// Stand-in for a Compose type (renamed); members as its callers use them.
package units;

public class FontResolver {
    public FontResolver() {}
}
