// Stand-in for Compose's Path (renamed); the same Path as g0.H, which it extends.
package app.graphics;

public class H extends g0.H {
    public H() {}
}
