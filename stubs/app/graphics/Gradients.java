// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class Gradients {
    public Gradients() {}
    public static java.lang.Object linearGradient(java.lang.Object p0, long p1, long p2, int p3) { return null; }
    public static java.lang.Object radialGradient(java.lang.Object p0, long p1, java.lang.Object p2) { return null; }
}
