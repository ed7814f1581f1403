// Stand-in for a Compose type (renamed); members as its callers use them.
package app.sphere;

public class ShapeModifiers {
    public ShapeModifiers() {}
    public static Z.n_2 clip(Z.q_2 p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
