// Stand-in for a Compose type (renamed); members as its callers use them.
package Y3;

public class a_2 {
    public a_2() {}
    public static java.lang.Object u(java.lang.Object p0, java.lang.Object p1, float p2) { return null; }
    /** Brush.verticalGradient(colors): a linear gradient brush (the renderer draws nothing). */
    public static java.lang.Object v(java.lang.Object p0) { return new app.graphics.B_2(p0 instanceof java.util.List ? (java.util.List) p0 : null, 0L, 0L, 0); }
}
