// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class Arrangements {
    public static foundation.LayoutSpacing start = new foundation.LayoutSpacing();
    public static java.lang.Object top;
    public Arrangements() {}
    public static java.lang.Object spacedBy(int p0) { return null; }
}
