package agent.a11y;

import accessibility.BaseAccessibilityService;
import accessibility.ConnectionState;

import app.agent2.ToolDefinition;
import app.agent2.ToolResult;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityWindowInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DelayKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The phone's screen tools over the running accessibility service (accessibility
 * .BaseAccessibilityService). read_ui reads the active window's node tree into one JSON
 * observation: observationId, activePackage, keyboardVisible, pageArea and the nodes that show text
 * or act, each with nodeId, class, text, contentDescription, resourceId, bounds [l, t, r, b], its
 * flags and the nodeId of its nearest clickable ancestor. tap_node, set_text, scroll_node and
 * act_and_observe act on the nodes of the current observation; tap, swipe, type_text and key act
 * on the screen as a whole. Every acting tool waits for the screen to settle (awaitTree) and
 * returns the screen after it under "screen".
 */
public final class AccessibilityTreeReader
{
    /** The tools this reader serves, offered while the accessibility service is on. */
    public static final List accessibilityTools;

    /** The screen counts as settled when no window or content change came for this long. */
    public static final long IDLE_MS = 300L;
    /** How long an acting tool waits for the screen to settle before reading it anyway. */
    public static final long SETTLE_MS = 1500L;
    public static final int MAX_NODES = 400;

    private final Object lock = new Object();
    /** Nodes of the last observation, by nodeId. */
    private final HashMap<String, AccessibilityNodeInfo> observed = new HashMap<>();
    private String observationId;
    private int observationCount;

    public AccessibilityTreeReader() {
    }

    static {
        ArrayList tools = new ArrayList();
        tools.add(tool("read_ui", "Read the screen: the app in front and its visible nodes (text, description, view id, bounds, flags), each with a nodeId for the node tools. quiescenceMs waits up to that long for the screen to settle first.", new String[0], "quiescenceMs", "integer"));
        tools.add(tool("act_and_observe", "Act on a node of the last read_ui (action tap, set_text or scroll) and return the screen after it.", new String[]{"nodeId", "action"}, "nodeId", "string", "observationId", "string", "action", "string", "text", "string", "forward", "boolean"));
        tools.add(tool("tap_node", "Tap a node of the last read_ui (or its nearest clickable ancestor); returns the screen after it.", new String[]{"nodeId"}, "nodeId", "string", "observationId", "string"));
        tools.add(tool("set_text", "Replace the text of an editable node of the last read_ui; submit presses the keyboard's action key after it. Returns the screen after it.", new String[]{"nodeId", "text"}, "nodeId", "string", "observationId", "string", "text", "string", "submit", "boolean"));
        tools.add(tool("scroll_node", "Scroll a node of the last read_ui (or its nearest scrollable ancestor) forward (down/right) or back; returns the screen after it.", new String[]{"nodeId"}, "nodeId", "string", "observationId", "string", "forward", "boolean"));
        tools.add(tool("tap", "Tap the screen at x, y in screen pixels; returns the screen after it.", new String[]{"x", "y"}, "x", "number", "y", "number"));
        tools.add(tool("swipe", "Swipe from x1, y1 to x2, y2 in screen pixels over durationMs; returns the screen after it.", new String[]{"x1", "y1", "x2", "y2"}, "x1", "number", "y1", "number", "x2", "number", "y2", "number", "durationMs", "integer"));
        tools.add(tool("type_text", "Type text into the focused input field (else the first one on screen), replacing its text; returns the screen after it.", new String[]{"text"}, "text", "string"));
        tools.add(tool("key", "Press a key: back, home, recents, notifications, quick_settings, or enter (the keyboard's action key); returns the screen after it.", new String[]{"keycode"}, "keycode", "string"));
        tools.add(tool("wait_for_change", "Wait up to timeoutMs for the screen to change and settle; says whether it changed.", new String[0], "timeoutMs", "integer"));
        accessibilityTools = tools;
    }

    /** A tool with an object schema; props alternate property name and JSON type. */
    private static ToolDefinition tool(String name, String description, String[] required, String... props) {
        LinkedHashMap<String, JsonElement> properties = new LinkedHashMap<>();
        for (int i = 0; i + 1 < props.length; i += 2) {
            LinkedHashMap<String, JsonElement> type = new LinkedHashMap<>();
            type.put("type", JsonElementKt.JsonPrimitive(props[i + 1]));
            properties.put(props[i], new JsonObject(type));
        }
        ArrayList<JsonElement> requiredList = new ArrayList<>();
        for (String r : required) {
            requiredList.add(JsonElementKt.JsonPrimitive(r));
        }
        LinkedHashMap<String, JsonElement> schema = new LinkedHashMap<>();
        schema.put("type", JsonElementKt.JsonPrimitive("object"));
        schema.put("properties", new JsonObject(properties));
        schema.put("required", new JsonArray(requiredList));
        return new ToolDefinition(name, description, new JsonObject(schema));
    }

    /**
     * Suspends until the screen has settled (no change for IDLE_MS) or timeoutMs (SETTLE_MS when
     * null) has passed, then returns the active window as a read_ui observation (JSON text). Null
     * when the service is not connected or no window can be read.
     */
    public final Object awaitTree(Long timeoutMs, Continuation continuation) {
        ResumeStateA frame;
        if (continuation instanceof ResumeStateA && (((ResumeStateA) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateA) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateA(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        AccessibilityTreeReader owner;
        long deadline;
        long seen;
        switch (frame.labelBits) {
            case 0: {
                ResultKt.throwOnFailure(result);
                owner = this;
                deadline = now() + (timeoutMs == null ? SETTLE_MS : Math.max(0L, timeoutMs.longValue()));
                // -1 never equals a change count, so the first pass always waits one idle step.
                seen = -1L;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                owner = frame.owner;
                deadline = frame.offset;
                seen = frame.length;
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            BaseAccessibilityService service = BaseAccessibilityService.instance;
            if (service == null) {
                return null;
            }
            long count = service.getChangeCount();
            long now = now();
            if ((count == seen && service.getRootInActiveWindow() != null) || now >= deadline) {
                return owner.readTree(service);
            }
            frame.owner = owner;
            frame.offset = deadline;
            frame.length = count;
            frame.labelBits = 1;
            Object delayed = DelayKt.delay(Math.min(IDLE_MS, Math.max(1L, deadline - now)), frame);
            if (delayed == suspended) {
                return suspended;
            }
            seen = count;
        }
    }

    /**
     * Runs one screen tool by name with its JSON arguments (a JsonObject) and returns its
     * ToolResult. Acting tools return their outcome with the settled screen after it.
     */
    public final Object runTool(String name, Map arguments, Continuation continuation) {
        ResumeStateB frame;
        if (continuation instanceof ResumeStateB && (((ResumeStateB) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            frame = (ResumeStateB) continuation;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeStateB(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object tree;
        switch (frame.labelBits) {
            case 0: {
                ResultKt.throwOnFailure(result);
                Intrinsics.checkNotNullParameter(name, "name");
                JsonObject args = arguments == null ? new JsonObject(new LinkedHashMap<>()) : json.JsonBridge.toRealObject(arguments);
                BaseAccessibilityService service = BaseAccessibilityService.instance;
                if (service == null) {
                    String refusal = ConnectionState.cachedValue;
                    return new ToolResult(refusal != null ? refusal : "Enable Miri's main Accessibility service to work inside apps.", null, false, null, 10);
                }
                Long timeout;
                if (name.equals("read_ui")) {
                    long quiet = longArg(args, "quiescenceMs", 0L);
                    if (quiet <= 0L) {
                        return treeResult(readTree(service));
                    }
                    frame.value = name;
                    frame.flow = null;
                    timeout = Long.valueOf(quiet);
                } else if (name.equals("wait_for_change")) {
                    long waitMs = Math.max(0L, longArg(args, "timeoutMs", 1000L));
                    // The count before waiting and the deadline; the screen changed when the count moved.
                    frame.value = new long[]{service.getChangeCount(), now() + waitMs};
                    frame.flow = null;
                    timeout = Long.valueOf(waitMs);
                } else {
                    ToolResult acted = act(service, name, args);
                    if (acted == null) {
                        return new ToolResult("The phone's screen tools do not serve " + name + ".", null, false, null, 10);
                    }
                    if (!acted.success) {
                        return acted;
                    }
                    frame.value = name;
                    frame.flow = acted;
                    timeout = null;
                }
                frame.labelBits = 1;
                tree = awaitTree(timeout, frame);
                if (tree == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                tree = result;
                break;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (frame.value instanceof long[]) {
            // wait_for_change: waits on while nothing changed and time is left.
            long[] wait = (long[]) frame.value;
            BaseAccessibilityService service = BaseAccessibilityService.instance;
            long left = wait[1] - now();
            boolean changed = service != null && service.getChangeCount() != wait[0];
            if (changed || service == null || left <= 0L) {
                LinkedHashMap<String, JsonElement> body = new LinkedHashMap<>();
                body.put("changed", JsonElementKt.JsonPrimitive(Boolean.valueOf(changed)));
                return new ToolResult(new JsonObject(body).toString(), null, true, null, 10);
            }
            frame.labelBits = 1;
            tree = awaitTree(Long.valueOf(left), frame);
            if (tree == suspended) {
                return suspended;
            }
        }
        ToolResult acted = frame.flow;
        if (acted == null) {
            return treeResult((String) tree);
        }
        // The action's outcome with the screen after it.
        LinkedHashMap<String, JsonElement> body = new LinkedHashMap<>();
        JsonElement outcome = Json.Default.parseToJsonElement(acted.text);
        if (outcome instanceof JsonObject) {
            body.putAll((JsonObject) outcome);
        }
        body.put("screen", tree == null ? JsonNull.INSTANCE : Json.Default.parseToJsonElement((String) tree));
        return new ToolResult(new JsonObject(body).toString(), null, true, null, 10);
    }

    /** Milliseconds of a monotonic clock that also runs where the Android clock is simulated. */
    private static long now() {
        return System.nanoTime() / 1000000L;
    }

    private static ToolResult treeResult(String tree) {
        if (tree == null) {
            return new ToolResult("No window can be read now; wait a moment and read again.", null, false, null, 10);
        }
        return new ToolResult(tree, null, true, null, 10);
    }

    // ---- actions ----

    /** Performs an acting tool; null when the name is not one. */
    private ToolResult act(BaseAccessibilityService service, String name, JsonObject args) {
        switch (name) {
            case "tap_node":
                return tapNode(service, args);
            case "set_text":
                return setText(args);
            case "scroll_node":
                return scrollNode(args);
            case "act_and_observe": {
                String action = stringArg(args, "action");
                String a = action == null ? "tap" : action.trim().toLowerCase(Locale.ROOT);
                if (a.equals("tap") || a.equals("click") || a.equals("tap_node")) {
                    return tapNode(service, args);
                }
                if (a.equals("set_text") || a.equals("type")) {
                    return setText(args);
                }
                if (a.equals("scroll") || a.equals("scroll_node")) {
                    return scrollNode(args);
                }
                return fail("Unknown action " + action + "; use tap, set_text or scroll.");
            }
            case "tap": {
                Double x = numberArg(args, "x");
                Double y = numberArg(args, "y");
                if (x == null || y == null) {
                    return fail("x and y are required");
                }
                if (!service.tap(x.floatValue(), y.floatValue(), null)) {
                    return fail("The tap could not be dispatched.");
                }
                return ok("tapped", Math.round(x) + "," + Math.round(y));
            }
            case "swipe": {
                Double x1 = numberArg(args, "x1");
                Double y1 = numberArg(args, "y1");
                Double x2 = numberArg(args, "x2");
                Double y2 = numberArg(args, "y2");
                if (x1 == null || y1 == null || x2 == null || y2 == null) {
                    return fail("x1, y1, x2 and y2 are required");
                }
                long duration = longArg(args, "durationMs", 300L);
                if (!service.swipe(x1.floatValue(), y1.floatValue(), x2.floatValue(), y2.floatValue(), duration, null)) {
                    return fail("The swipe could not be dispatched.");
                }
                return ok("swiped", Boolean.TRUE);
            }
            case "type_text": {
                String text = stringArg(args, "text");
                if (text == null) {
                    return fail("text is required");
                }
                if (!service.typeText(text)) {
                    return fail("No input field on screen took the text.");
                }
                return ok("typed", text);
            }
            case "key": {
                String keycode = stringArg(args, "keycode");
                String k = keycode == null ? "" : keycode.trim().toLowerCase(Locale.ROOT);
                if (k.startsWith("keycode_")) {
                    k = k.substring(8);
                }
                boolean pressed;
                if (k.equals("enter") || k.equals("search") || k.equals("done") || k.equals("go") || k.equals("send")) {
                    pressed = imeEnter(service.findFocus(AccessibilityNodeInfo.FOCUS_INPUT));
                } else {
                    pressed = service.key(k.equals("app_switch") ? "recents" : k);
                }
                if (!pressed) {
                    return fail("The key " + keycode + " could not be pressed.");
                }
                return ok("pressed", k);
            }
            default:
                return null;
        }
    }

    private ToolResult tapNode(BaseAccessibilityService service, JsonObject args) {
        Object found = findNode(args);
        if (found instanceof ToolResult) {
            return (ToolResult) found;
        }
        AccessibilityNodeInfo node = (AccessibilityNodeInfo) found;
        String nodeId = stringArg(args, "nodeId");
        for (AccessibilityNodeInfo at = node; at != null; at = at.getParent()) {
            if (at.isClickable() && at.isEnabled() && at.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                return ok("tapped", nodeId);
            }
        }
        // Nothing on the way up takes a click: a tap at the middle of the node.
        Rect bounds = new Rect();
        node.getBoundsInScreen(bounds);
        if (bounds.isEmpty() || !service.tap(bounds.exactCenterX(), bounds.exactCenterY(), null)) {
            return fail("Node " + nodeId + " could not be tapped.");
        }
        LinkedHashMap<String, JsonElement> body = new LinkedHashMap<>();
        body.put("tapped", JsonElementKt.JsonPrimitive(nodeId));
        body.put("x", JsonElementKt.JsonPrimitive(Integer.valueOf(bounds.centerX())));
        body.put("y", JsonElementKt.JsonPrimitive(Integer.valueOf(bounds.centerY())));
        return new ToolResult(new JsonObject(body).toString(), null, true, null, 10);
    }

    private ToolResult setText(JsonObject args) {
        Object found = findNode(args);
        if (found instanceof ToolResult) {
            return (ToolResult) found;
        }
        AccessibilityNodeInfo node = (AccessibilityNodeInfo) found;
        String nodeId = stringArg(args, "nodeId");
        String text = stringArg(args, "text");
        if (text == null) {
            text = "";
        }
        if (!node.isEditable()) {
            return fail("Node " + nodeId + " is not an editable field; nothing was typed.");
        }
        node.performAction(AccessibilityNodeInfo.ACTION_FOCUS);
        Bundle bundle = new Bundle();
        bundle.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, text);
        if (!node.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, bundle)) {
            return fail("Node " + nodeId + " did not take the text.");
        }
        LinkedHashMap<String, JsonElement> body = new LinkedHashMap<>();
        body.put("typed", JsonElementKt.JsonPrimitive(nodeId));
        if (Boolean.TRUE.equals(boolArg(args, "submit"))) {
            body.put("submitted", JsonElementKt.JsonPrimitive(Boolean.valueOf(imeEnter(node))));
        }
        return new ToolResult(new JsonObject(body).toString(), null, true, null, 10);
    }

    private ToolResult scrollNode(JsonObject args) {
        Object found = findNode(args);
        if (found instanceof ToolResult) {
            return (ToolResult) found;
        }
        AccessibilityNodeInfo node = (AccessibilityNodeInfo) found;
        Boolean forwardArg = boolArg(args, "forward");
        boolean forward = forwardArg == null || forwardArg.booleanValue();
        for (AccessibilityNodeInfo at = node; at != null; at = at.getParent()) {
            if (at.isScrollable()) {
                boolean moved = at.performAction(forward ? AccessibilityNodeInfo.ACTION_SCROLL_FORWARD : AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
                return ok("scrolled", Boolean.valueOf(moved));
            }
        }
        return fail("Node " + stringArg(args, "nodeId") + " is not in a scrollable container.");
    }

    /** The keyboard's action key (enter, search, send) on the node. */
    private static boolean imeEnter(AccessibilityNodeInfo node) {
        if (node == null || android.os.Build.VERSION.SDK_INT < 30) {
            return false;
        }
        return node.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER.getId());
    }

    /** The node of the current observation named by nodeId, or a failing ToolResult. */
    private Object findNode(JsonObject args) {
        String nodeId = stringArg(args, "nodeId");
        if (nodeId == null) {
            return fail("nodeId is required");
        }
        String given = stringArg(args, "observationId");
        AccessibilityNodeInfo node;
        synchronized (lock) {
            if (observationId == null) {
                return fail("Read the screen with read_ui first.");
            }
            if (given != null && given.length() > 0 && !given.equals(observationId)) {
                return fail(nodeId + " belongs to observation " + given + ", which is no longer current; read_ui again.");
            }
            node = observed.get(nodeId);
        }
        if (node == null) {
            return fail("No node " + nodeId + " in observation " + observationId + ".");
        }
        if (!node.refresh()) {
            return fail("Node " + nodeId + " is no longer on screen; read_ui again.");
        }
        return node;
    }

    // ---- reading ----

    /** The active window as one observation (JSON text), or null when none can be read. */
    public final String readTree(BaseAccessibilityService service) {
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root == null) {
            return null;
        }
        ArrayList<JsonElement> nodes = new ArrayList<>();
        HashMap<String, AccessibilityNodeInfo> byId = new HashMap<>();
        boolean cut = walk(root, null, nodes, byId);
        String id;
        synchronized (lock) {
            observationCount++;
            id = "o" + observationCount;
            observationId = id;
            observed.clear();
            observed.putAll(byId);
        }
        Rect area = new Rect();
        root.getBoundsInScreen(area);
        LinkedHashMap<String, JsonElement> body = new LinkedHashMap<>();
        body.put("observationId", JsonElementKt.JsonPrimitive(id));
        CharSequence pkg = root.getPackageName();
        body.put("activePackage", JsonElementKt.JsonPrimitive(pkg == null ? null : pkg.toString()));
        body.put("keyboardVisible", JsonElementKt.JsonPrimitive(Boolean.valueOf(keyboardVisible(service))));
        body.put("pageArea", bounds(area));
        body.put("nodes", new JsonArray(nodes));
        if (cut) {
            body.put("pageContinues", JsonElementKt.JsonPrimitive(Boolean.TRUE));
        }
        body.put("nodesFetched", JsonElementKt.JsonPrimitive(Integer.valueOf(nodes.size())));
        return new JsonObject(body).toString();
    }

    /**
     * Depth first: numbers the visible nodes that show text or act. Returns true when MAX_NODES cut
     * the walk short.
     */
    private static boolean walk(AccessibilityNodeInfo node, String clickableAncestor, ArrayList<JsonElement> out, HashMap<String, AccessibilityNodeInfo> byId) {
        if (node == null || !node.isVisibleToUser()) {
            return false;
        }
        if (out.size() >= MAX_NODES) {
            return true;
        }
        CharSequence text = node.getText();
        CharSequence desc = node.getContentDescription();
        boolean acts = node.isClickable() || node.isLongClickable() || node.isEditable() || node.isScrollable() || node.isCheckable();
        boolean shows = (text != null && text.length() > 0) || (desc != null && desc.length() > 0);
        String below = clickableAncestor;
        if (acts || shows) {
            String nodeId = "n" + out.size();
            byId.put(nodeId, node);
            LinkedHashMap<String, JsonElement> item = new LinkedHashMap<>();
            item.put("nodeId", JsonElementKt.JsonPrimitive(nodeId));
            CharSequence className = node.getClassName();
            String simple = className == null ? "View" : className.toString();
            item.put("class", JsonElementKt.JsonPrimitive(simple.substring(simple.lastIndexOf('.') + 1)));
            if (text != null && text.length() > 0) {
                item.put("text", JsonElementKt.JsonPrimitive(clip(text, 500)));
            }
            if (desc != null && desc.length() > 0) {
                item.put("contentDescription", JsonElementKt.JsonPrimitive(clip(desc, 300)));
            }
            String viewId = node.getViewIdResourceName();
            if (viewId != null) {
                item.put("resourceId", JsonElementKt.JsonPrimitive(viewId));
            }
            Rect rect = new Rect();
            node.getBoundsInScreen(rect);
            item.put("bounds", bounds(rect));
            if (node.isClickable()) item.put("clickable", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            if (node.isLongClickable()) item.put("longClickable", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            if (node.isEditable()) item.put("editable", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            if (node.isScrollable()) item.put("scrollable", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            if (node.isCheckable()) item.put("checked", JsonElementKt.JsonPrimitive(Boolean.valueOf(node.isChecked())));
            if (node.isSelected()) item.put("selected", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            if (node.isFocused()) item.put("focused", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            if (!node.isEnabled()) item.put("enabled", JsonElementKt.JsonPrimitive(Boolean.FALSE));
            if (node.isPassword()) item.put("password", JsonElementKt.JsonPrimitive(Boolean.TRUE));
            if (clickableAncestor != null && !node.isClickable()) {
                item.put("clickableAncestor", JsonElementKt.JsonPrimitive(clickableAncestor));
            }
            out.add(new JsonObject(item));
            if (node.isClickable()) {
                below = nodeId;
            }
        }
        int count = node.getChildCount();
        for (int i = 0; i < count; i++) {
            if (walk(node.getChild(i), below, out, byId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean keyboardVisible(BaseAccessibilityService service) {
        try {
            for (AccessibilityWindowInfo window : service.getWindows()) {
                if (window.getType() == AccessibilityWindowInfo.TYPE_INPUT_METHOD) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            // Windows cannot be listed while the service is being rebound.
        }
        return false;
    }

    private static JsonArray bounds(Rect rect) {
        ArrayList<JsonElement> values = new ArrayList<>(4);
        values.add(JsonElementKt.JsonPrimitive(Integer.valueOf(rect.left)));
        values.add(JsonElementKt.JsonPrimitive(Integer.valueOf(rect.top)));
        values.add(JsonElementKt.JsonPrimitive(Integer.valueOf(rect.right)));
        values.add(JsonElementKt.JsonPrimitive(Integer.valueOf(rect.bottom)));
        return new JsonArray(values);
    }

    private static String clip(CharSequence value, int max) {
        String s = value.toString();
        return s.length() <= max ? s : s.substring(0, max) + "…";
    }

    // ---- arguments and results ----

    private static String stringArg(JsonObject args, String key) {
        JsonElement value = (JsonElement) args.get(key);
        if (value == null || value instanceof JsonNull || !(value instanceof JsonPrimitive)) {
            return null;
        }
        return ((JsonPrimitive) value).getContent();
    }

    private static Double numberArg(JsonObject args, String key) {
        String s = stringArg(args, key);
        if (s == null) {
            return null;
        }
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long longArg(JsonObject args, String key, long fallback) {
        Double d = numberArg(args, key);
        return d == null ? fallback : d.longValue();
    }

    private static Boolean boolArg(JsonObject args, String key) {
        String s = stringArg(args, key);
        if (s == null) {
            return null;
        }
        return Boolean.valueOf(s.trim().equalsIgnoreCase("true"));
    }

    private static ToolResult ok(String key, Object value) {
        LinkedHashMap<String, JsonElement> body = new LinkedHashMap<>();
        JsonElement element;
        if (value instanceof Boolean) {
            element = JsonElementKt.JsonPrimitive((Boolean) value);
        } else {
            element = JsonElementKt.JsonPrimitive(String.valueOf(value));
        }
        body.put(key, element);
        return new ToolResult(new JsonObject(body).toString(), null, true, null, 10);
    }

    private static ToolResult fail(String message) {
        return new ToolResult(message, null, false, null, 10);
    }
}
