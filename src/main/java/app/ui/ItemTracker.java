/*
 * Keeps a list of items with a position, a reverse flag, an offset and a target index, and filters
 * beats against the offset.
 */
package app.ui;

import java.util.ArrayList;

public final class ItemTracker {
    public int position;
    public final ArrayList items;
    public final boolean reverse;
    public float offset;
    public int targetIndex;

    public ItemTracker(ArrayList items, boolean reverse) {
        this.items = items;
        this.reverse = reverse;
        this.offset = -1.0f;
        this.targetIndex = -1;
    }

    public static final void addIfInRange(ItemTracker tracker, float value, ArrayList result, float left, ShowcaseBeat right) {
        // Keeps right only when left lies above offset and at most value: with offset -1 and value
        // 2, left 0 is added but left -1 is not.
        if (left > tracker.offset && left <= value) {
            result.add(right);
        }
    }
}
