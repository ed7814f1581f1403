// Stand-in for androidx.core.graphics.ColorUtils (renamed); b = setAlphaComponent.
package c1;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    private a_2() {
    }

    public static int b(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
