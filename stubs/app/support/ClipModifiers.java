// Stand-in for a Compose type (renamed); members as its callers use them.
package app.support;

public class ClipModifiers {
    public ClipModifiers() {}
    public static Z.n_2 clip(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
