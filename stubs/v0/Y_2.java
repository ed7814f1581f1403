// Stand-in for a Compose type (renamed); members as its callers use them.
package v0;

public class Y_2 {
    public Y_2() {}
    /** findRootCoordinates: the renderer lays nothing out, so every node has one root at the origin. */
    public static v0.Y_2 g(v0.r_2 p0) { return new v0.Y_2(); }
    /** localBoundingBoxOf(coordinates, clipBounds): no measuring here, so the box is empty at the origin. */
    public f0.d_2 t(v0.r_2 coordinates, boolean clipBounds) { return new f0.d_2(0f, 0f, 0f, 0f); }
    /** localBoundingBoxOf under its other name. */
    public f0.d_2 o(v0.r_2 coordinates, boolean clipBounds) { return t(coordinates, clipBounds); }
}
