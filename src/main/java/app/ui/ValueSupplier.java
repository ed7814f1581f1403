/*
 * Builds lazily requested values for callers that only hold a no-argument supplier: invoke()
 * switches on the id fixed at construction and computes that case's value each time it is called,
 * with no caching here. Some cases create objects (an HTTP client, a parsed tool list, a redaction
 * rule list), some read shared statics or clocks, and a few wrap constants. Case 19 depends on the
 * list published through Z4.ToolRegistry.tools and rewrites it. Any id without a case, including
 * negative ones, yields an empty string.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

// Supplies lazily computed values; the id selects which one.
public final class ValueSupplier implements J5.a_2 {
    /**
     * Chooses the branch in invoke(); it is final, so one instance always produces the same kind
     * of value.
     */
    public final int id;

    public ValueSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return PlaceholderIcons.buildIcon("NewChat", "M12 5H6a2 2 0 0 0-2 2v11a2 2 0 0 0 2 2h11a2 2 0 0 0 2-2v-6", "M17.5 3.5a2.1 2.1 0 0 1 3 3L13 14l-4 1 1-4z");
            case 1:
                return AppTheme2.DarkPalette;
            case 2:
                K.f0_2 baseStyle = AppTheme2.DarkColors;
                return Boolean.FALSE;
            case 3:
                return N.d_2.O(Boolean.FALSE, N.W_2.f);
            case 4:
                return N.d_2.O(Boolean.FALSE, N.W_2.f);
            case 5:
                return N.d_2.O(null, N.W_2.f);
            case 6:
                return N.d_2.O("", N.W_2.f);
            // Reads the step list's size at call time, so a later change to Walkthrough.steps
            // shows up on the next call.
            case 7:
                return Integer.valueOf(IntroScreenKt.phrases.size());
            case 8:
                return N.d_2.O(Boolean.FALSE, N.W_2.f);
            case 9:
                return N.d_2.O(Boolean.FALSE, N.W_2.f);
            case 10:
                return N.d_2.O(Boolean.FALSE, N.W_2.f);
            case 11:
                return N.d_2.O(Boolean.FALSE, N.W_2.f);
            // Each call builds a new client; the two timeouts are 20 and 60 seconds, both in the
            // same unit.
            case 12:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                K5.l_2.e(timeUnit, "unit");
                builder.connectTimeout(20L, timeUnit);
                builder.readTimeout(60L, timeUnit);
                return new OkHttpClient(builder);
            case 13:
                return new serialization.EnumEntryList("dev.dalmedor.core.ActionState", app.agent2.ActionState.values());
            case 14:
                // Case 14 uses the ISO language codes and case 15 the ISO country codes; the
                // arrays come from Locale on each call.
                String[] isoLanguages = Locale.getISOLanguages();
                K5.l_2.d(isoLanguages, "getISOLanguages(...)");
                return v5.l_2.f0(isoLanguages);
            case 15:
                String[] isoCountries = Locale.getISOCountries();
                K5.l_2.d(isoCountries, "getISOCountries(...)");
                return v5.l_2.f0(isoCountries);
            // Cases 16, 17 and 22 give whole milliseconds from the monotonic nano clock, not
            // wall-clock time; for example, 1,500,000,000 ns becomes 1500, with the remainder
            // dropped.
            case 16:
                return Long.valueOf(System.nanoTime() / 1000000);
            case 17:
                return Long.valueOf(System.nanoTime() / 1000000);
            case 18:
                InputStream resourceAsStream = app.agent2.ToolActions.class.getResourceAsStream("/miri-tools.json");
                // A missing classpath resource is treated as fatal rather than producing an empty
                // tool list.
                if (resourceAsStream == null) {
                    throw new IllegalStateException("Missing tool registry".toString());
                }
                // Wraps the stream with an 8192-character buffer, and the whole resource is read
                // into one string before any parsing.
                BufferedReader reader = new BufferedReader(new InputStreamReader(resourceAsStream, S5.a_2.a), 8192);
                String registryJson;
                try {
                    registryJson = M5.a_2.C(reader);
                } catch (Throwable th) {
                    // On a read failure the same throwable is rethrown, and the finally block
                    // passes the reader and that throwable to the same helper the success path
                    // calls with null.
                    try {
                        throw th;
                    } finally {
                        r6.b_2.f(reader, th);
                    }
                }
                r6.b_2.f(reader, null);
                // The resource's top level must be an array; each element must be an object
                // holding string "name" and "description" and an object "parameters".
                l6.e_2 toolArray = l6.m_2.i(l6.c_2.d.c(registryJson));
                ArrayList tools = new ArrayList(v5.o_2.k0(toolArray, 10));
                for (l6.l_2 element : (List<l6.l_2>) toolArray.a) {
                    l6.w_2 toolObject = l6.m_2.j(element);
                    tools.add(new app.agent2.ToolDefinition(l6.m_2.k((l6.l_2) v5.A_2.p("name", toolObject)).a(), l6.m_2.k((l6.l_2) v5.A_2.p("description", toolObject)).a(), json.JsonBridge.toRealObject(l6.m_2.j((l6.l_2) v5.A_2.p("parameters", toolObject)))));
                }
                return tools;
            // Starts from the registered tools, drops those whose names are in excludedNames, and
            // rewrites three specific entries; every other tool passes through unchanged and the
            // original order is kept.
            case 19:
                List registered = (List) app.agent2.ToolActions.ACTIONS.getValue();
                ArrayList visibleTools = new ArrayList();
                for (Object candidate : registered) {
                    if (!app.agent2.ToolActions.READ_TOOLS.contains(((app.agent2.ToolDefinition) candidate).name)) {
                        visibleTools.add(candidate);
                    }
                }
                ArrayList adjustedTools = new ArrayList(v5.o_2.k0(visibleTools, 10));
                Iterator it = visibleTools.iterator();
                while (it.hasNext()) {
                    app.agent2.ToolDefinition tool = (app.agent2.ToolDefinition) it.next();
                    String name = tool.name;
                    String description = tool.description;
                    l6.w_2 parameters = json.JsonBridge.objectFromReal(tool.inputSchema);
                    if (K5.l_2.a(name, "miri_app_open")) {
                        int expectIndex = S5.p_2.F0(description, " expect:", 0, false, 6);
                        int modeIndex = S5.p_2.F0(description, " mode=search", 0, false, 6);
                        // Both markers must exist with " mode=search" after " expect:"; otherwise
                        // the rewrite below would cut the wrong text, so it stops with an
                        // exception.
                        if (expectIndex <= 0 || modeIndex <= expectIndex) {
                            throw new IllegalStateException("miri_app_open's description changed");
                        }
                        l6.w_2 properties = l6.m_2.j((l6.l_2) v5.A_2.p("properties", parameters));
                        String[] removedKeys = {"expect", "values"};
                        // Copies the properties into a new map and removes the "expect" and
                        // "values" keys, so the original parameters object is left as it was.
                        LinkedHashMap propertyMap = v5.A_2.D(properties);
                        Collection keys = (Collection) propertyMap.keySet();
                        K5.l_2.e(keys, "<this>");
                        keys.removeAll(v5.s_2.p0((Iterable) v5.l_2.f0(removedKeys)));
                        Map trimmedMap = v5.A_2.w(propertyMap);
                        // Keeps the text before " expect:" and the text from " mode=search"
                        // onward; for "Opens X. expect: Y mode=search Z" the new text is "Opens
                        // X." plus the inserted sentence plus " mode=search Z".
                        String substring = description.substring(0, expectIndex);
                        K5.l_2.d(substring, "substring(...)");
                        String substring2 = description.substring(modeIndex);
                        K5.l_2.d(substring2, "substring(...)");
                        String newDescription = P1.a_2.k(substring, " Opening is not acting: this version cannot read or operate the app's screen, so tell the user what to do there.", substring2);
                        l6.w_2 trimmedProperties = new l6.w_2(trimmedMap);
                        // Only the "properties" entry of the parameters is replaced; the other
                        // schema entries are kept.
                        tool = new app.agent2.ToolDefinition(name, newDescription, json.JsonBridge.toRealObject(new l6.w_2(v5.A_2.y(parameters, new u5.j_2("properties", trimmedProperties)))));
                    } else {
                        if (K5.l_2.a(name, "miri_whatsapp_send")) {
                            // Applies the same phrase substitution to the description and to the
                            // parameters' JSON text, which is then parsed back, so both mention
                            // the same tools.
                            String trimmedDescription = S5.w_2.n0(description, ", miri_take_photo or miri_screenshot", " or miri_take_photo", false);
                            tool = new app.agent2.ToolDefinition(name, trimmedDescription, json.JsonBridge.toRealObject(l6.m_2.j(l6.c_2.d.c(S5.w_2.n0(parameters.toString(), ", miri_take_photo or miri_screenshot", " or miri_take_photo", false)))));
                        } else if (K5.l_2.a(name, "miri_sms_send")) {
                            l6.w_2 smsProperties = l6.m_2.j((l6.l_2) v5.A_2.p("properties", parameters));
                            // Builds a "mode" schema of type string whose only enum value is
                            // "draft"; it is added under "properties", replacing any existing
                            // "mode" key.
                            l6.x_2 modeBuilder = B.b_2.q("type", "string");
                            ArrayList modeValues = new ArrayList();
                            l6.B_2 draftValue = l6.m_2.c("draft");
                            K5.l_2.e(draftValue, "element");
                            modeValues.add(draftValue);
                            modeBuilder.b("enum", new l6.e_2(modeValues));
                            app.agent.F1_2.s(modeBuilder, "description", "Opens a draft in the messaging app; the user taps Send there.");
                            // The description is replaced completely rather than edited, so it no
                            // longer depends on the registered text.
                            tool = new app.agent2.ToolDefinition(name, "Open an SMS draft to a contact or phone number in the messaging app, with the exact text. It sends nothing: tell the user to review it and tap Send there. Ambiguous names return AWAITING_CHOICE; pass the chosen contact_ref.", json.JsonBridge.toRealObject(new l6.w_2(v5.A_2.y(parameters, new u5.j_2("properties", new l6.w_2(v5.A_2.y(smsProperties, new u5.j_2("mode", modeBuilder.a()))))))));
                        }
                    }
                    adjustedTools.add(tool);
                }
                return adjustedTools;
            case 20:
                return new serialization.EnumEntryList("dev.dalmedor.core.MiriTrigger", app.agent2.AutomationTrigger.values());
            case 21:
                // Pairs each pattern with its replacement to hide secrets in text: three-segment
                // tokens starting with "eyJ", "sk-" keys, bearer values, quoted secret JSON
                // fields, key=value secrets, user/device/verification codes, XXXX-XXXX codes and
                // cookies. For example, "password":"abc" becomes "password":"[REDACTED]", and
                // "Bearer abcd1234" becomes "Bearer [REDACTED]", because $1 keeps the captured
                // prefix.
                return v5.n_2.d0(new u5.j_2(new S5.m_2("\\beyJ[A-Za-z0-9\\-_]{8,}\\.[A-Za-z0-9\\-_]{8,}\\.[A-Za-z0-9\\-_]{8,}"), "[REDACTED-JWT]"), new u5.j_2(new S5.m_2("\\bsk-[A-Za-z0-9\\-_]{8,}"), "[REDACTED-KEY]"), new u5.j_2(new S5.m_2("(?i)(bearer\\s+)[^\\s;,\\\"']{4,}"), "$1[REDACTED]"), new u5.j_2(new S5.m_2("(?i)(\"(?:access_token|refresh_token|id_token|api_key|apikey|authorization|cookie|set-cookie|user_code|device_code|client_secret|secret|token|password)\"\\s*:\\s*\")[^\"]*(\"?)"), "$1[REDACTED]$2"), new u5.j_2(new S5.m_2("(?i)\\b((?:access_token|refresh_token|id_token|api_key|authorization|cookie|set-cookie|user_code|device_code|client_secret)\\s*[:=]\\s*)[^\\s;,\\\"'}]+"), "$1[REDACTED]"), new u5.j_2(new S5.m_2("\\b((?:userCode|deviceCode|verificationCode)\\s*[\"'\\s:=]+)[A-Za-z0-9\\-]{3,}"), "$1[REDACTED]"), new u5.j_2(new S5.m_2("\\b[A-Z0-9]{4}-[A-Z0-9]{4}\\b"), "[REDACTED-CODE]"), new u5.j_2(new S5.m_2("(?i)\\bcookie\\b\\s*[:=]\\s*[^\\s;]{4,}"), "cookie=[REDACTED]"));
            case 22:
                return Long.valueOf(System.nanoTime() / 1000000);
            case 23:
                // Uses the system default time zone and wall clock, unlike the nano-based cases.
                return ZonedDateTime.now();
            case 24: {
                List styleEntries = app.agent3.BrowserActions.actions;
                return app.agent3.BrowserTools.buildToolSpecWithDefaults(14, false, false, false);
            }
            case 25: {
                List styleEntries = app.agent3.BrowserActions.actions;
                return app.agent3.BrowserTools.buildToolSpecWithDefaults(14, true, false, false);
            }
            case 26: {
                List styleEntries = app.agent3.BrowserActions.actions;
                return app.agent3.BrowserTools.buildToolSpecWithDefaults(12, true, true, false);
            }
            case 27: {
                List styleEntries = app.agent3.BrowserActions.actions;
                return app.agent3.BrowserTools.buildToolSpecWithDefaults(10, true, false, true);
            }
            case 28: {
                List styleEntries = app.agent3.BrowserActions.actions;
                return Boolean.FALSE;
            }
            default: {
                List styleEntries = app.agent3.BrowserActions.actions;
                return "";
            }
        }
    }
}
