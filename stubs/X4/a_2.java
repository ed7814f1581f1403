// Stand-in for a Compose type (renamed); members as its callers use them.
package X4;

public class a_2 {
    public a_2() {}
    public static app.graphics.B_2 q(java.lang.Object p0, long p1, long p2, int p3) { return new app.graphics.B_2(); }
    /** A radial gradient brush (the renderer draws nothing). */
    public static java.lang.Object s(java.lang.Object p0, java.lang.Object p1, float p2) { return new app.graphics.I(); }
    public static app.graphics.I t(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) { return new app.graphics.I(); }
}
