package app.util;

import app.node.Composer;
import app.vector.PathBuilder;

/**
 * Small Compose steps the shrinker pulled out of the composables that use them: closing several
 * groups in a row, and starting a new sub-path of an icon after closing the current one.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** Calls endGroup with each flag in order: true closes a node, false a replace group. */
    public static void endGroups(Composer composer, boolean... nodeFlags) {
        for (boolean flag : nodeFlags) {
            composer.endGroup(flag);
        }
    }

    /** Closes the current sub-path, moves to (x1, y1) and draws a line to (x2, y2). */
    public static void appendSegment(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
    }
}
