// Stand-in for a Compose type (renamed); members as its callers use them.
package fonts;

public class PaintCache {
    public static java.lang.ThreadLocal paints;
    public PaintCache() {}
}
