// Stand-in for a Compose type (renamed); members as its callers use them.
package font;

public class PaintHolder {
    public static java.lang.ThreadLocal paints;
    public PaintHolder() {}
}
