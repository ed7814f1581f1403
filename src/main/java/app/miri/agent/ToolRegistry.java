/*
 * Gives each known tool name a category from a fixed table built once when the class loads, then
 * refines that category per call from the call's arguments. Separately, isCompleted decides from a
 * ToolResult whether a call finished by reading a state value from its text. All methods are
 * static and share only the read-only table and the category set derived from it.
 */
package app.miri.agent;

import J5.l_2;

import app.agent2.ToolResult;

import java.util.Map;
import java.util.Set;

import k6.B_2;
import k6.w_2;

import t5.j_2;

import u5.A_2;
import u5.m_2;

import app.result.ResultUtils;

// Maps tool names to their action categories.
public abstract class ToolRegistry {
    public static final Object toolCategories;
    public static final Set categories;

    static {
        j_2[] pairs = new j_2[18];
        pairs[0] = new j_2("miri_whatsapp_send", "messages");
        pairs[1] = new j_2("miri_sms_send", "messages");
        pairs[2] = new j_2("miri_email_send", "messages");
        pairs[3] = new j_2("miri_notification_reply", "messages");
        pairs[4] = new j_2("miri_call", "calls");
        pairs[5] = new j_2("miri_media_play", "media");
        pairs[6] = new j_2("miri_navigate", "navigation");
        pairs[7] = new j_2("miri_alarm", "scheduling");
        pairs[8] = new j_2("miri_reminder_create", "scheduling");
        pairs[9] = new j_2("miri_calendar_event_create", "scheduling");
        pairs[10] = new j_2("miri_routine", "scheduling");
        pairs[11] = new j_2("miri_app_open", "apps");
        pairs[12] = new j_2("miri_app_task", "apps");
        pairs[13] = new j_2("open_intent", "apps");
        pairs[14] = new j_2("workflow_runner", "apps");
        pairs[15] = new j_2("miri_web_task", "web");
        pairs[16] = new j_2("miri_take_photo", "camera");
        pairs[17] = new j_2("miri_screenshot", "camera");
        toolCategories = A_2.H(pairs);
        // categories is built from the table's values, and as a Set it holds each repeated
        // category, such as "scheduling", only once.
        categories = m_2.O0((Iterable) ((Map) toolCategories).values());
    }

    // A successful result without a readable state counts as completed.
    public static boolean isCompleted(ToolResult result) {
        Object state;
        l_2.e(result, "result");
        // A failed result never counts as completed, whatever its text says.
        if (!result.success) {
            return false;
        }
        try {
            k6.l_2 stateElement = (k6.l_2) k6.m_2.j(k6.c_2.d.c(result.text)).get("state");
            state = stateElement != null ? k6.m_2.f(k6.m_2.k(stateElement)) : null;
        } catch (Throwable th) {
            // Any exception while reading the text or its state is kept as a value, which is then
            // treated the same as no state.
            state = ResultUtils.failure(th);
        }
        String stateName = (String) (state instanceof t5.l_2 ? null : state);
        if (stateName == null) {
            return true;
        }
        // Only the exact, case-sensitive names COMPLETED and HANDED_OFF count, so "completed" or
        // "RUNNING" give false.
        return stateName.equals("COMPLETED") || stateName.equals("HANDED_OFF");
    }

    public static String resolveCategory(String name, w_2 arguments) {
        l_2.e(name, "name");
        l_2.e(arguments, "arguments");
        String category = (String) ((Map) toolCategories).get(name);
        // Names missing from the table give null before any argument is read.
        if (category == null) {
            return null;
        }
        // Each hash check is paired with equals, so another name sharing one of these hashes still
        // gets its plain table category.
        int nameHash = name.hashCode();
        if (nameHash == -799168168) {
            if (!name.equals("miri_routine")) {
                return category;
            }
            // miri_routine keeps its category only when mode is a B_2 whose value reads "create".
            // A missing mode, one of another type or any other text gives null.
            Object modeValue = arguments.get("mode");
            B_2 mode = modeValue instanceof B_2 ? (B_2) modeValue : null;
            if (l_2.a(mode != null ? k6.m_2.f(mode) : null, "create")) {
                return category;
            }
            return null;
        }
        if (nameHash == 271573372) {
            // A miri_web_task call with a true status or stop flag gets no category.
            if (name.equals("miri_web_task") && (isTrueArgument("status", arguments) || isTrueArgument("stop", arguments))) {
                return null;
            }
            return category;
        }
        if (nameHash != 1873860581 || !name.equals("miri_alarm")) {
            return category;
        }
        Object obj = arguments.get("kind");
        B_2 jsonPrimitive = obj instanceof B_2 ? (B_2) obj : null;
        // An alarm call with kind "show_alarms" is counted as "apps". Any other kind keeps the
        // table's category.
        return l_2.a(jsonPrimitive != null ? k6.m_2.f(jsonPrimitive) : null, "show_alarms") ? "apps" : category;
    }

    /**
     * Gives true for a B_2 value that k6.m_2.e reads as true or, when that gives null, whose text
     * is exactly "true". A missing key or a value of another type gives false.
     */
    public static final boolean isTrueArgument(String str, w_2 jsonObject) {
        Boolean flag;
        Object obj = jsonObject.get(str);
        B_2 jsonPrimitive = obj instanceof B_2 ? (B_2) obj : null;
        if (jsonPrimitive != null) {
            flag = k6.m_2.e(jsonPrimitive);
            if (flag == null) {
                flag = l_2.a(k6.m_2.f(jsonPrimitive), "true");
            }
        } else {
            flag = false;
        }
        return flag.booleanValue();
    }
}
