// Stand-in for an R8-merged static holder (renamed): here the lazily built icon ImageVector caches of the compose
// icons (the "_icon" backing fields that each icon getter fills on first use).
package R3;

public class u0 {
    public static l0.f_2 b;
    public static l0.f_2 g;
    public static l0.f_2 k;
    // Icon getters (lazily built ImageVectors): each gives its own icon object.
    private static final l0.f_2 ICON_L = new app.vector.ButtonSpec(), ICON_N = new app.vector.ButtonSpec();
    public static l0.f_2 l() { return ICON_L; }
    public static l0.f_2 n() { return ICON_N; }
    /** androidx.tracing Trace.beginSection(label) (merged here). */
    public static void c(String label) { androidx.tracing.Trace.beginSection(label); }
}
