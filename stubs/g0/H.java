// Stand-in for Compose's Path (renamed); app.graphics.H and the AndroidPath g0.h_2 extend it.
package g0;

public class H {
    public H() {}
}
