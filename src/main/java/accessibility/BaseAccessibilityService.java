package accessibility;

import agent.a11y.ServiceConstants;
import agent.a11y.ServiceStatus;

import app.agent.CheckoutFetcher;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.GestureDescription;
import android.content.Intent;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's accessibility service (phone control), the concrete form of
 * agent.a11y.BaseAccessibilityService. On connect it registers itself with ConnectionState (the
 * flow every "is the service there" check reads) and with CheckoutFetcher (screenshots), and it
 * publishes the app in front to ServiceConstants.statusFlow. The screen tools act through the
 * running instance: readUi numbers the nodes of the active window, and tapNode, setText and
 * scrollNode act on those numbers; tap, swipe, typeText, scroll and key act on the screen as a
 * whole; waitForChange waits for the next window or content event.
 */
public final class BaseAccessibilityService extends agent.a11y.BaseAccessibilityService
{
    /** The connected service, or null; the same value as ConnectionState.stateFlow. */
    public static volatile BaseAccessibilityService instance;

    /** Nodes of the last readUi, by the number it printed. */
    private final List<AccessibilityNodeInfo> nodes = new ArrayList<>();
    private final Object changeLock = new Object();
    /** Counts window and content changes; waitForChange waits for it to move. */
    private long changeCount;
    private volatile String activePackageName;

    public static BaseAccessibilityService getInstance() {
        return instance;
    }

    @Override
    protected final void onServiceConnected() {
        super.onServiceConnected();
        instance = this;
        ConnectionState.connected(this);
        CheckoutFetcher.attach(this);
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root != null && root.getPackageName() != null) {
            activePackageName = root.getPackageName().toString();
        }
        publishStatus(true);
    }

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getEventType();
        if (type == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            CharSequence pkg = event.getPackageName();
            // The app's own windows and the system UI shade do not change the app in front.
            if (pkg != null && !pkg.toString().equals("com.android.systemui")) {
                String name = pkg.toString();
                if (!name.equals(activePackageName)) {
                    activePackageName = name;
                    publishStatus(true);
                }
            }
        }
        if (type == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED
                || type == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED
                || type == AccessibilityEvent.TYPE_WINDOWS_CHANGED
                || type == AccessibilityEvent.TYPE_VIEW_SCROLLED
                || type == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) {
            synchronized (changeLock) {
                changeCount++;
                changeLock.notifyAll();
            }
        }
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        detach();
        return super.onUnbind(intent);
    }

    @Override
    public final void onDestroy() {
        detach();
        super.onDestroy();
    }

    private void detach() {
        if (instance == this) {
            instance = null;
        }
        ConnectionState.disconnected(this);
        CheckoutFetcher.detach(this);
        synchronized (nodes) {
            nodes.clear();
        }
        publishStatus(false);
    }

    private void publishStatus(boolean active) {
        ServiceConstants.statusFlow.setValue(new ServiceStatus(active, activePackageName));
    }

    public final String getActivePackageName() {
        return activePackageName;
    }

    // ---- read_ui ----

    /**
     * The active window as text, one node a line, indented by depth: "[n] Class "text"
     * (description) {id} [l,t,r,b] flags". Only nodes that show text, take input or act are
     * numbered; at most maxNodes lines are written. Null when no window can be read.
     */
    public final String readUi(int maxNodes) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null) {
            return null;
        }
        StringBuilder out = new StringBuilder();
        CharSequence pkg = root.getPackageName();
        out.append("package: ").append(pkg == null ? "?" : pkg).append('\n');
        synchronized (nodes) {
            nodes.clear();
            dump(root, 0, out, maxNodes <= 0 ? 400 : maxNodes);
        }
        return out.toString();
    }

    private void dump(AccessibilityNodeInfo node, int depth, StringBuilder out, int maxNodes) {
        if (node == null || nodes.size() >= maxNodes || !node.isVisibleToUser()) {
            return;
        }
        CharSequence text = node.getText();
        CharSequence desc = node.getContentDescription();
        boolean acts = node.isClickable() || node.isLongClickable() || node.isEditable()
                || node.isScrollable() || node.isCheckable();
        boolean shows = (text != null && text.length() > 0) || (desc != null && desc.length() > 0);
        int childDepth = depth;
        if (acts || shows) {
            int number = nodes.size();
            nodes.add(node);
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            CharSequence className = node.getClassName();
            String simple = className == null ? "View" : className.toString();
            simple = simple.substring(simple.lastIndexOf('.') + 1);
            out.append('[').append(number).append("] ").append(simple);
            if (text != null && text.length() > 0) {
                out.append(" \"").append(clip(text, 200)).append('"');
            }
            if (desc != null && desc.length() > 0) {
                out.append(" (").append(clip(desc, 120)).append(')');
            }
            String viewId = node.getViewIdResourceName();
            if (viewId != null) {
                out.append(" {").append(viewId.substring(viewId.indexOf('/') + 1)).append('}');
            }
            Rect bounds = new Rect();
            node.getBoundsInScreen(bounds);
            out.append(" [").append(bounds.left).append(',').append(bounds.top).append(',')
                    .append(bounds.right).append(',').append(bounds.bottom).append(']');
            if (node.isClickable()) out.append(" clickable");
            if (node.isEditable()) out.append(" editable");
            if (node.isScrollable()) out.append(" scrollable");
            if (node.isCheckable()) out.append(node.isChecked() ? " checked" : " unchecked");
            if (node.isFocused()) out.append(" focused");
            if (!node.isEnabled()) out.append(" disabled");
            out.append('\n');
            childDepth = depth + 1;
        }
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            dump(node.getChild(i), childDepth, out, maxNodes);
        }
    }

    private static String clip(CharSequence value, int max) {
        String s = value.toString().replace('\n', ' ');
        return s.length() <= max ? s : s.substring(0, max) + "…";
    }

    /** The node readUi printed under this number, or null. */
    public final AccessibilityNodeInfo node(int number) {
        synchronized (nodes) {
            return number >= 0 && number < nodes.size() ? nodes.get(number) : null;
        }
    }

    // ---- tap ----

    /** Clicks node n (or its nearest clickable ancestor); else taps the middle of its bounds. */
    public final boolean tapNode(int number) {
        AccessibilityNodeInfo node = node(number);
        if (node == null) {
            return false;
        }
        for (AccessibilityNodeInfo at = node; at != null; at = at.getParent()) {
            if (at.isClickable() && at.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                return true;
            }
        }
        Rect bounds = new Rect();
        node.getBoundsInScreen(bounds);
        return tap(bounds.exactCenterX(), bounds.exactCenterY(), null);
    }

    /** A tap at (x, y) in screen pixels; the callback, if given, hears when it ends. */
    public final boolean tap(float x, float y, AccessibilityService.GestureResultCallback callback) {
        Path path = new Path();
        path.moveTo(x, y);
        return gesture(path, 60L, callback);
    }

    /** A straight swipe from (x1, y1) to (x2, y2) over durationMs. */
    public final boolean swipe(float x1, float y1, float x2, float y2, long durationMs,
            AccessibilityService.GestureResultCallback callback) {
        Path path = new Path();
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        return gesture(path, Math.max(50L, durationMs), callback);
    }

    private boolean gesture(Path path, long durationMs, AccessibilityService.GestureResultCallback callback) {
        GestureDescription gesture = new GestureDescription.Builder()
                .addStroke(new GestureDescription.StrokeDescription(path, 0L, durationMs))
                .build();
        return dispatchGesture(gesture, callback, null);
    }

    // ---- type ----

    /** Sets the text of node n, which must be editable. */
    public final boolean setText(int number, String text) {
        AccessibilityNodeInfo node = node(number);
        if (node == null || !node.isEditable()) {
            return false;
        }
        node.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
        return setNodeText(node, text);
    }

    /**
     * Types into the focused input field, or else into the first editable field of the window.
     * The text replaces what the field held.
     */
    public final boolean typeText(String text) {
        AccessibilityNodeInfo target = findFocus(AccessibilityNodeInfo.FOCUS_INPUT);
        if (target == null || !target.isEditable()) {
            target = findFirst(getRootInActiveWindow(), true);
        }
        if (target == null) {
            return false;
        }
        return setNodeText(target, text);
    }

    private static boolean setNodeText(AccessibilityNodeInfo node, String text) {
        Bundle args = new Bundle();
        args.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
        return node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args);
    }

    // ---- scroll ----

    /** Scrolls node n forward (down or right) or backward. */
    public final boolean scrollNode(int number, boolean forward) {
        AccessibilityNodeInfo node = node(number);
        for (AccessibilityNodeInfo at = node; at != null; at = at.getParent()) {
            if (at.isScrollable()) {
                return at.performAction(forward
                        ? AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                        : AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
        }
        return false;
    }

    /**
     * Scrolls the first scrollable container of the window: "down"/"right"/"forward" go forward,
     * "up"/"left"/"backward" go back.
     */
    public final boolean scroll(String direction) {
        AccessibilityNodeInfo scrollable = findFirst(getRootInActiveWindow(), false);
        if (scrollable == null) {
            return false;
        }
        String d = direction == null ? "down" : direction.trim().toLowerCase(java.util.Locale.ROOT);
        boolean forward = !(d.equals("up") || d.equals("left") || d.equals("backward") || d.equals("back"));
        return scrollable.performAction(forward
                ? AccessibilityNodeInfo.ACTION_SCROLL_FORWARD
                : AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
    }

    /** Breadth-first: the first editable node (editable true) or scrollable node (false). */
    private static AccessibilityNodeInfo findFirst(AccessibilityNodeInfo root, boolean editable) {
        if (root == null) {
            return null;
        }
        ArrayList<AccessibilityNodeInfo> queue = new ArrayList<>();
        queue.add(root);
        for (int i = 0; i < queue.size() && i < 2000; i++) {
            AccessibilityNodeInfo node = queue.get(i);
            if (node.isVisibleToUser() && (editable ? node.isEditable() : node.isScrollable())) {
                return node;
            }
            int count = node.getChildCount();
            for (int c = 0; c < count; c++) {
                AccessibilityNodeInfo child = node.getChild(c);
                if (child != null) {
                    queue.add(child);
                }
            }
        }
        return null;
    }

    // ---- keys and changes ----

    /** back, home, recents, notifications, quick_settings, power_dialog, lock_screen. */
    public final boolean key(String name) {
        String k = name == null ? "" : name.trim().toLowerCase(java.util.Locale.ROOT);
        int action;
        switch (k) {
            case "back": action = GLOBAL_ACTION_BACK; break;
            case "home": action = GLOBAL_ACTION_HOME; break;
            case "recents": case "recent_apps": action = GLOBAL_ACTION_RECENTS; break;
            case "notifications": action = GLOBAL_ACTION_NOTIFICATIONS; break;
            case "quick_settings": action = GLOBAL_ACTION_QUICK_SETTINGS; break;
            case "power_dialog": action = GLOBAL_ACTION_POWER_DIALOG; break;
            case "lock_screen": action = GLOBAL_ACTION_LOCK_SCREEN; break;
            default: return false;
        }
        return performGlobalAction(action);
    }

    /** How many window or content changes have been seen. */
    public final long getChangeCount() {
        synchronized (changeLock) {
            return changeCount;
        }
    }

    /**
     * Blocks until a change after the count seen (since) arrives or timeoutMs passes; true when
     * one came. Call it off the main thread.
     */
    public final boolean waitForChange(long since, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + Math.max(0L, timeoutMs);
        synchronized (changeLock) {
            while (changeCount == since) {
                long left = deadline - System.currentTimeMillis();
                if (left <= 0L) {
                    return false;
                }
                changeLock.wait(left);
            }
            return true;
        }
    }
}
