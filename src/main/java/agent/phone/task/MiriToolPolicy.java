/*
 * Policy checks for the Miri tools an agent may call. checkToolAllowed tests a tool name and its
 * JSON arguments against the fixed sets built in the static block, and returns null to allow or a
 * short reason string. Those checks read arguments only through getStringArg, so a value that is
 * missing, not a primitive, or empty all count the same. The other static helpers build a wa.me
 * link, take the host out of a URL, assemble a status and message result object, and remove
 * sensitive keys from nested JSON. All state is held in the static final fields.
 */
package agent.phone.task;

import app.agent2.ToolActions;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Allow-list and argument checks for the Miri tools, plus small JSON helpers.
 */
public abstract class MiriToolPolicy {

    /** Tool names that checkToolAllowed accepts. */
    public static final List<String> toolNames;
    public static final LinkedHashSet webTaskTools;

    public static final Set webTaskParams;
    public static final Set mediaOrCallTools;

    public static final Set routineModes;
    public static final Set presenceStates;
    public static final Set sendFields;
    /**
     * The pattern text admits 5 to 30 characters drawn from digits, plus, parentheses, space and
     * hyphen.
     */
    public static final R5.m_2 phonePattern = new R5.m_2("[+0-9() -]{5,30}");
    /**
     * The pattern text is exactly 32 lowercase hexadecimal digits, so uppercase A to F does not
     * match.
     */
    public static final R5.m_2 hexIdPattern = new R5.m_2("[0-9a-f]{32}");


    public static final List<String> permissions;
    /** Keys that stripSensitiveKeys removes. */
    public static final Set sensitiveSettings;

    public static final R5.m_2 pairingCodePattern = new R5.m_2("[A-HJ-NP-Z2-9]{4}-[A-HJ-NP-Z2-9]{4}");

    static {
        // Seven tool names; the order here is the order of toolNames.
        List tools = u5.n_2.I(new String[]{
                "miri_reminder_create",
                "miri_routine",
                "miri_alarm",
                "miri_calendar_event_create",
                "miri_media_play",
                "miri_call",
                "miri_web_task",
        });
        toolNames = tools;
        LinkedHashSet web = u5.E.d0(u5.m_2.O0(tools), "miri_routine");
        LinkedHashSet effectful = u5.E.d0(web, "miri_web_task");
        webTaskTools = effectful;

        webTaskParams = u5.E.i0(new String[]{"task", "url", "params"});
        mediaOrCallTools = u5.E.i0(new String[]{"miri_media_play", "miri_call", "miri_alarm"});
        routineModes = u5.E.i0(new String[]{"create", "list", "delete"});
        presenceStates = u5.E.i0(new String[]{"arrived", "left", "stayed"});
        sendFields = u5.E.i0(new String[]{"send_app", "send_name", "send_phone", "send_message"});
        permissions = u5.n_2.I(new String[]{
                "notifications",
                "overlay",
                "location",
                "background_location",
                "calendar",
                "call_phone",
                "contacts",
        });
        sensitiveSettings = u5.E.i0(new String[]{
                "personalization_guidance",
                "contact_preferences",
                "personal_evidence",
                "memory_status",
        });
    }

    /** A wa.me link carrying text as the pre-filled message. */
    public static String buildWhatsAppLink(String text) throws UnsupportedEncodingException {
        // URLEncoder turns a space into "+" and a literal "+" into "%2B", so the replacement below
        // touches only former spaces. For example, "a b+c" encodes as "a+b%2Bc".
        String encoded = URLEncoder.encode(text, "UTF-8");
        // URLEncoder writes a space as "+"; the link uses "%20" instead.
        String spaces = R5.w_2.M(encoded, "+", "%20", false);
        return "https://wa.me/15555550100?text=" + spaces;
    }

    /**
     * Returns null when the tool is allowed, or the reason it is not.
     */
    public static String checkToolAllowed(String tool, k6.w_2 arguments, boolean allowCalls) {
        J5.l_2.e(tool, "tool");
        J5.l_2.e(arguments, "arguments");

        // This test runs before every per-tool check, so a name outside toolNames, or one listed
        // in ToolActions.SEND_TOOLS, never reaches calls_off.
        if (!MiriToolPolicy.toolNames.contains(tool) || ToolActions.SEND_TOOLS.contains(tool)) {
            return "not_allowed";
        }

        // A web task needs a non-empty task argument, and webTaskParams must contain every
        // argument key. {task, url} passes, while {task, extra} is refused because of extra.
        if (tool.equals("miri_web_task")) {
            if (getStringArg("task", arguments) == null) {
                return "not_allowed";
            }
            if (!MiriToolPolicy.webTaskParams.containsAll((Collection) arguments.a.keySet())) {
                return "not_allowed";
            }
        }

        // allowCalls matters only for miri_call; other tools ignore it.
        if (tool.equals("miri_call") && !allowCalls) {
            return "calls_off";
        }

        if (tool.equals("miri_routine")) {
            // A mode that is missing, not a primitive, or empty arrives here as null.
            String mode = getStringArg("mode", arguments);
            if (!u5.m_2.b0((Iterable) MiriToolPolicy.routineModes, mode)) {
                return "not_allowed";
            }
            if (J5.l_2.a(mode, "create")) {
                // A create request is refused unless remind reads "true", and even then it is
                // refused if any of the four send fields has a non-empty value.
                if (!J5.l_2.a(getStringArg("remind", arguments), "true")) {
                    return "not_allowed";
                }
                // A reminder routine may not carry any of the send fields.
                Iterator it = MiriToolPolicy.sendFields.iterator();
                while (it.hasNext()) {
                    if (getStringArg((String) it.next(), arguments) != null) {
                        return "not_allowed";
                    }
                }
            }
        }

        // Reaching here means every check for this tool passed, which is signalled by null.
        return null;
    }

    /**
     * The lower-cased host of a URL with a leading "www." and then "m." removed,
     * or null when there is none.
     */
    public static String extractHost(String phrase) {
        if (phrase == null) {
            return null;
        }
        Object host;
        try {
            // URI.getHost returns null for input without a scheme, such as "example.com/page", so
            // that input leads to a null result below.
            host = new URI(R5.p_2.E0(phrase).toString()).getHost();
        } catch (Throwable th) {
            host = Z1.c_2.m(th);
        }
        String str = (String) (host instanceof t5.l_2 ? null : host);
        if (str == null) {
            return null;
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale, so "I" does not
        // become a dotless i under Turkish rules.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        J5.l_2.d(lowerCase, "toLowerCase(...)");
        String str2 = R5.p_2.n0(R5.p_2.n0(lowerCase, "www."), "m.");
        if (R5.p_2.g0(str2)) {
            return null;
        }
        return str2;
    }

    /** A JSON object with status, message and the given extra string pairs. */
    public static k6.w_2 buildResult(String status, String message, t5.j_2... extra) {
        // Extra pairs are added after status and message, in argument order. Both halves of each
        // pair are cast to String, so a non-String half throws ClassCastException.
        J5.l_2.e(message, "message");
        k6.x_2 builder = new k6.x_2();
        Z1.y_2.y(builder, "status", status);
        Z1.y_2.y(builder, "message", message);
        for (t5.j_2 pair : extra) {
            Z1.y_2.y(builder, (String) pair.a, (String) pair.b);
        }
        return builder.a();
    }

    /**
     * The trimmed content of a primitive argument, or null when it is missing,
     * not a primitive, or empty.
     */
    public static String getStringArg(String key, k6.w_2 args) {
        // A key that is absent gives null here, which then fails the instanceof test.
        Object value = args.get(key);
        k6.B_2 primitive = value instanceof k6.B_2 ? (k6.B_2) value : null;
        if (primitive == null) {
            return null;
        }
        String content = k6.m_2.f(primitive);
        if (content == null) {
            return null;
        }
        String str = R5.p_2.E0(content).toString();
        // An empty result is reported as null, so callers cannot tell an empty value from a
        // missing key.
        if (str.length() > 0) {
            return str;
        }
        return null;
    }

    /**
     * A copy of a JSON value with the keys in sensitiveSettings removed from
     * every object, at every depth.
     */
    public static k6.l_2 stripSensitiveKeys(k6.l_2 value) {
        // Objects are rebuilt in two passes: first the sensitive keys are dropped at this level,
        // then each kept value is processed recursively. For example,
        // {"memory_status":1,"a":{"personal_evidence":2,"b":3}} becomes {"a":{"b":3}}.
        if (value instanceof k6.w_2) {
            k6.w_2 object = (k6.w_2) value;
            LinkedHashMap kept = new LinkedHashMap();
            Iterator it = ((Map) object).entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                if (!MiriToolPolicy.sensitiveSettings.contains((String) entry.getKey())) {
                    kept.put(entry.getKey(), entry.getValue());
                }
            }
            // LinkedHashMap keeps the original key order in the copy.
            LinkedHashMap out = new LinkedHashMap(u5.A_2.F(kept.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) kept.entrySet()) {
                out.put(entry2.getKey(), stripSensitiveKeys((k6.l_2) entry2.getValue()));
            }
            return new k6.w_2(out);
        }
        // Arrays keep their length and order, and each element is processed on its own.
        if (value instanceof k6.e_2) {
            Iterable iterable = (Iterable) value;
            ArrayList out2 = new ArrayList(u5.o_2.O(iterable, 10));
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                out2.add(stripSensitiveKeys((k6.l_2) it2.next()));
            }
            return new k6.e_2(out2);
        }
        // A value that is neither an object nor an array is returned as the same instance.
        return value;
    }
}
