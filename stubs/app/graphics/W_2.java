// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class W_2 {
    public static app.graphics.W_2 a = new app.graphics.W_2();
    public W_2() {}

    /** setBlendMode: the Compose blend mode (same order as android.graphics.BlendMode; others give SRC_OVER) on the paint. */
    public final void a(android.graphics.Paint paint, int mode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        paint.setBlendMode(mode >= 0 && mode < modes.length ? modes[mode] : android.graphics.BlendMode.SRC_OVER);
    }
}
