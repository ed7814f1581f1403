/*
 * Holds the catalogue of tool names grouped by how they are handled. It trims or checks the JSON
 * arguments sent to a named tool against that tool's input schema. Both methods first look the
 * name up in the lazily built ACTIONS list and accept it only when exactly one ToolDefinition
 * carries that name. filterArguments drops blank optional string arguments and keeps everything
 * else. validateArguments rejects unknown tools, unexpected or missing arguments, and values that
 * are not acceptable text.
 */
package app.agent2;

import app.ui.IndexedValueSupplier;
import app.update.website.LambdaSwitch;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ToolActions {
    /**
     * Built on the first getValue call; both methods cast the result to a List of ToolDefinition.
     */
    public static final t5.o_2 ACTIONS = LazyFactory.lazy(new IndexedValueSupplier(15));
    public static final Set READ_TOOLS = u5.E.i0(
        new String[]{"miri_email_read", "miri_email_search", "miri_email_attachments", "miri_email_send", "miri_call_log", "miri_whatsapp_read"}
    );
    public static final Set SEND_TOOLS = u5.E.i0(
        new String[]{"miri_whatsapp_send", "miri_sms_send", "miri_notification_reply"}
    );
    public static final Set SCHEDULE_TOOLS = u5.E.i0(
        new String[]{"miri_alarm", "miri_reminder_create", "miri_calendar_event_create"}
    );
    /**
     * Joins SEND_TOOLS with eight further names via u5.E.g0 into an insertion-ordered set;
     * miri_email_send also sits in READ_TOOLS, and the three schedule names also sit in
     * SCHEDULE_TOOLS.
     */
    public static final LinkedHashSet CONFIRM_TOOLS = u5.E.g0(
        SEND_TOOLS,
        (Iterable) u5.E.i0(new String[]{
            "miri_call", "miri_email_send", "miri_media_play", "miri_navigate",
            "miri_alarm", "miri_reminder_create", "miri_calendar_event_create", "miri_calendar_undo"
        })
    );
    public static final t5.o_2 SECONDARY_ACTIONS = LazyFactory.lazy(new IndexedValueSupplier(16));
    public static final Set SPEAKABLE_TOOLS = u5.E.i0(
        new String[]{
            "miri_call", "miri_media_play", "miri_navigate", "miri_app_open",
            "miri_alarm", "miri_reminder_create", "miri_whatsapp_send", "miri_weather", "miri_screenshot"
        }
    );

    public static k6.w_2 filterArguments(String name, k6.w_2 args) {
        Object match;
        J5.l_2.e(name, "name");
        J5.l_2.e(args, "args");
        // Unique-match search: the first hit is kept, and a second hit with the same name sets
        // match to null, so a duplicated name counts as unknown. E.g. names [a, b, a] searched for
        // a give null, while [a, b] give the a definition.
        boolean found = false;
        Object candidate = null;
        Iterator it = ((List) ACTIONS.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                if (found) match = candidate != null ? candidate : null;
                else match = null;
                break;
            } else {
                Object next = it.next();
                if (J5.l_2.a(((ToolDefinition) next).name, name)) {
                    if (!found) {
                        candidate = next;
                        found = true;
                    } else {
                        match = null;
                        break;
                    }
                }
            }
        }
        ToolDefinition definition = (ToolDefinition) match;
        List requiredNames = null;
        // Required names come from the schema's "required" array; without a definition or without
        // that key, the u5.u_2.a list is used instead.
        if (definition != null) {
            k6.l_2 jsonElement = (k6.l_2) definition.inputSchema.get("required");
            if (jsonElement != null) {
                k6.e_2 jsonArray = k6.m_2.i(jsonElement);
                ArrayList names = new ArrayList(u5.o_2.O(jsonArray, 10));
                for (Object element : jsonArray.a) {
                    names.add(k6.m_2.k((k6.l_2) element).a());
                }
                requiredNames = names;
            }
        }
        if (requiredNames == null) {
            requiredNames = u5.u_2.a;
        }
        // LinkedHashMap keeps the caller's argument order; required arguments and non-primitive
        // values are copied whatever their content.
        Map filtered = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) args.a.entrySet()) {
            String key = (String) entry.getKey();
            k6.l_2 element = (k6.l_2) entry.getValue();
            if (!requiredNames.contains(key) && (element instanceof k6.B_2)) {
                k6.B_2 primitive = (k6.B_2) element;
                // Optional string arguments that are blank are dropped
                if (primitive.isString() && R5.p_2.g0(primitive.a())) {
                    continue;
                }
            }
            filtered.put(entry.getKey(), entry.getValue());
        }
        return new k6.w_2(filtered);
    }

    public static void validateArguments(String name, k6.w_2 args) {
        Object match;
        J5.l_2.e(name, "name");
        // Same unique-name search as filterArguments; an absent or duplicated name leaves match
        // null and ends in the "Unknown action" exception.
        boolean found = false;
        Object candidate = null;
        Iterator it = ((List) ACTIONS.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                if (found) match = candidate;
                else match = null;
                break;
            } else {
                Object next = it.next();
                if (J5.l_2.a(((ToolDefinition) next).name, name)) {
                    if (!found) {
                        candidate = next;
                        found = true;
                    } else {
                        match = null;
                        break;
                    }
                }
            }
        }
        ToolDefinition definition = (ToolDefinition) match;
        if (definition == null) {
            throw new IllegalStateException("Unknown action");
        }
        // The schema goes through JsonBridge.objectFromReal before its "properties" and "required"
        // entries are read with u5.A_2.D.
        k6.w_2 schema = json.JsonBridge.objectFromReal(definition.inputSchema);
        k6.w_2 properties = k6.m_2.j((k6.l_2) u5.A_2.D("properties", schema));
        Map resultMap = args.a;
        // Checks run in a fixed order: unknown argument names first, then missing required names,
        // then each value, so the first failing check decides the message.
        for (String argName : (Iterable<String>) resultMap.keySet()) {
            if (!properties.containsKey(argName)) {
                throw new IllegalArgumentException("Unexpected argument");
            }
        }
        List requiredList = k6.m_2.i((k6.l_2) u5.A_2.D("required", schema)).a;
        if (!requiredList.isEmpty()) {
            for (Object elem : requiredList) {
                String requiredName = k6.m_2.k((k6.l_2) elem).a();
                if (!args.containsKey(requiredName)) {
                    throw new IllegalArgumentException("Missing argument");
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) resultMap.entrySet()) {
            String key = (String) entry.getKey();
            k6.l_2 value = (k6.l_2) entry.getValue();
            k6.w_2 propertySchema = k6.m_2.j((k6.l_2) u5.A_2.D(key, properties));
            // Only JSON primitives can pass; an array or object value reaches the final else and
            // fails as "Expected text".
            boolean isPrimitive = value instanceof k6.B_2;
            boolean isBooleanParam = false;
            if (isPrimitive) {
                k6.B_2 primitive = (k6.B_2) value;
                // A non-string value is accepted only when the schema enumerates exactly "true" and "false"
                if (!primitive.isString() && k6.m_2.e(primitive) != null) {
                    k6.l_2 enumElement = (k6.l_2) propertySchema.get("enum");
                    Set<String> enumSet = null;
                    if (enumElement != null) {
                        k6.e_2 enumArray = k6.m_2.i(enumElement);
                        ArrayList enumNames = new ArrayList(u5.o_2.O(enumArray, 10));
                        for (Object enumValue : enumArray.a) {
                            enumNames.add(k6.m_2.k((k6.l_2) enumValue).a());
                        }
                        enumSet = u5.m_2.O0(enumNames);
                    }
                    // The enum is compared as a set, so ["false", "true"] also qualifies, while an
                    // enum such as ["yes", "no"] leaves a non-string value to be rejected as
                    // "Expected text".
                    if (J5.l_2.a(enumSet, u5.E.i0(new String[]{"true", "false"}))) {
                        isBooleanParam = true;
                    }
                }
            }
            if (isPrimitive) {
                k6.B_2 primitive = (k6.B_2) value;
                if (!primitive.isString() && !isBooleanParam) {
                    throw new IllegalArgumentException(O3.l_2.w("Expected text: ", key).toString());
                }
                // From here string values and accepted boolean-enum values go through the same
                // text checks, using whatever a() returns as their text.
                String paramText = primitive.a();
                if (R5.p_2.g0(paramText)) throw new IllegalArgumentException(O3.l_2.w("Invalid ", key).toString());

                // The cap is 2000 characters unless the property sets maxLength; e.g. with
                // maxLength 40 a 41-character value fails, and with no maxLength a 2000-character
                // value passes.
                int maxLength = 2000;
                k6.l_2 maxLengthElement = (k6.l_2) propertySchema.get("maxLength");
                if (maxLengthElement != null) {
                    maxLength = k6.m_2.g(k6.m_2.k(maxLengthElement));
                }
                if (paramText.length() > maxLength) throw new IllegalArgumentException(O3.l_2.w("Invalid ", key).toString());

                k6.l_2 enumElement = (k6.l_2) propertySchema.get("enum");
                if (enumElement != null) {
                    k6.e_2 enumArray = k6.m_2.i(enumElement);
                    List enumList = enumArray.a;
                    boolean hasMatch = false;
                    // An empty enum array never matches, so any value for that property fails.
                    if (!enumList.isEmpty()) {
                        for (Object enumValue : enumList) {
                            if (J5.l_2.a(k6.m_2.k((k6.l_2) enumValue).a(), paramText)) {
                                hasMatch = true;
                                break;
                            }
                        }
                    }
                    if (!hasMatch) {
                        // The message lists the allowed values joined by u5.m_2.o0, each rendered
                        // through LambdaSwitch(15).
                        String enumStr = u5.m_2.o0(enumArray, null, null, null, new LambdaSwitch(15), 31);
                        throw new IllegalArgumentException(B.b_2.h("Invalid ", key, ": one of ", enumStr).toString());
                    }
                }
            } else {
                throw new IllegalArgumentException(O3.l_2.w("Expected text: ", key).toString());
            }
        }
    }
}
