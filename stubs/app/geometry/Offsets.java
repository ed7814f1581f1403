// Stand-in for a Compose type (renamed); members as its callers use them.
package app.geometry;

public class Offsets {
    public Offsets() {}
    public static float getX(java.lang.Object p0) { return f0.c_2.e(p0); }
    public static float getY(java.lang.Object p0) { return f0.c_2.f(p0); }
}
