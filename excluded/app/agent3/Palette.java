/*
 * Six fixed opaque colors built with Color.rgb, held in one shared static array.
 */
package app.agent3;

import android.graphics.Color;

public abstract class Palette {
    public static final int[] COLORS = new int[]{Color.rgb(200, 30, 30), Color.rgb(20, 100, 200), Color.rgb(20, 130, 60), Color.rgb(150, 40, 170), Color.rgb(200, 100, 0), Color.rgb(0, 120, 130)};
}
