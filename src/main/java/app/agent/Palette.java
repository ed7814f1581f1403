/*
 * Six fixed colors built with Color.rgb, so each one is fully opaque.
 */
package app.agent;

import android.graphics.Color;

public abstract class Palette {
    public static final int[] colors;

    static {
        colors = new int[]{Color.rgb(200, 30, 30), Color.rgb(20, 100, 200), Color.rgb(20, 130, 60), Color.rgb(150, 40, 170), Color.rgb(200, 100, 0), Color.rgb(0, 120, 130)};
    }
}
