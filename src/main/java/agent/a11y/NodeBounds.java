/*
 * Wraps one accessibility node. On each getBoundsOnScreen call it fills a fresh Rect from the
 * node's screen bounds and passes the left, top, right and bottom edges, in that order, to
 * u5.n_2.I.
 */
package agent.a11y;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

public final class NodeBounds
{
    public final AccessibilityNodeInfo node;

    public NodeBounds(AccessibilityNodeInfo node, l3.b_2 icons) {
        J5.l_2.e(node, "node");
        this.node = node;
    }

    public final List getBoundsOnScreen() {
        AccessibilityNodeInfo node = this.node;
        Rect bounds = new Rect();
        node.getBoundsInScreen(bounds);
        return u5.n_2.I(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
