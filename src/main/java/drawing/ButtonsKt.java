package drawing;

import android.graphics.Path;

/**
 * Path helpers for the drawn assistant logo. addCurve draws one arch of a lower-case letter: from the
 * path's current point at (x, 11.2) half a circle of radius 7.8 over the top (y 3.4) to x + 15.6, then
 * a straight leg down to y.
 */
public final class ButtonsKt {
    private ButtonsKt() {
    }

    public static void addCurve(Path path, float x, float y) {
        path.arcTo(x, 3.4f, x + 15.6f, 19.0f, 180.0f, 180.0f, false);
        path.lineTo(x + 15.6f, y);
    }
}
