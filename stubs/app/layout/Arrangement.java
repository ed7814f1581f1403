// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class Arrangement {
    public static java.lang.Object start;
    public static java.lang.Object top;
    public Arrangement() {}
    public static java.lang.Object spacedBy(float p0) { return null; }
}
