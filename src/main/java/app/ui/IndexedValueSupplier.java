/*
 * Produces one value per kind on request: a theme palette, initial values handed to
 * Composables.remember, elapsed-time and wall-clock readings, an HTTP client, enum entry lists,
 * tool definitions loaded from a bundled JSON resource and a filtered, rewritten set of them, a
 * list of redaction patterns, browser tool specs and an ICU transliterator. invoke runs one switch
 * on the kind fixed at construction, computes the value on each call and keeps no other state.
 */
package app.ui;

import android.icu.text.Transliterator;

import app.agent3.BrowserActions;
import app.agent3.BrowserTools;
import input.ExceptionUtil;
import app.core.AppHelpers;
import app.agent2.ActionState;
import app.agent2.AutomationTrigger;
import app.agent2.ToolActions;
import app.agent2.ToolDefinition;
import functions.Function0;
import io.Closeables;
import jvm.Intrinsics;
import material.ColorScheme;
import app.node.Composables;
import app.node.EmptyMarker;
import serialization.EnumEntryList;
import support.JsonBuilderHelper;
import support.ResultUtils;
import text.Charsets;
import text.Logger;
import text.StringUtils;
import text.StringUtils2;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import json.JsonArray;
import json.JsonCodec;
import json.JsonElement;
import json.JsonElements;
import json.JsonObject;
import json.JsonObjectBuilder;
import json.JsonPrimitive;
import strings.StringBuilders;
import lang.FailureResult;
import lang.Pair;
import collections.ArrayUtil;
import collections.CollectionUtil;
import collections.ListFactory;
import collections.MapUtils;
import collections.SetOps;
import okhttp3.OkHttpClient;

/* Kind-dispatching supplier (indexed-value lambda). */
public final class IndexedValueSupplier implements Function0 {
    /**
     * Picks the invoke branch; 0 to 28 have their own cases, and any other number falls to the
     * default, which returns the current ZonedDateTime like case 20.
     */
    public final int kind;

    public IndexedValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> { return AppTheme.darkPalette; }
            case 1 -> { K.g0_2 colorScheme = AppTheme.lightColorScheme; return Boolean.FALSE; }
            // Cases 2 to 5 and 7 to 10 hand an initial value (false, null or the empty string) to
            // Composables.remember together with EmptyMarker.Empty and return its result.
            case 2 -> { return Composables.remember(Boolean.FALSE, EmptyMarker.Empty); }
            case 3 -> { return Composables.remember(Boolean.FALSE, EmptyMarker.Empty); }
            case 4 -> { return Composables.remember(null, EmptyMarker.Empty); }
            case 5 -> { return Composables.remember("", EmptyMarker.Empty); }
            // Returns the current number of phrases, boxed as an Integer.
            case 6 -> { return IntroScreenKt.phrases.size(); }
            case 7 -> { return Composables.remember(Boolean.FALSE, EmptyMarker.Empty); }
            case 8 -> { return Composables.remember(Boolean.FALSE, EmptyMarker.Empty); }
            case 9 -> { return Composables.remember(Boolean.FALSE, EmptyMarker.Empty); }
            case 10 -> { return Composables.remember(Boolean.FALSE, EmptyMarker.Empty); }
            // Each call builds a new OkHttpClient with a 20 second connect timeout and a 60 second
            // read timeout; other settings keep the builder's defaults.
            case 11 -> { OkHttpClient.Builder builder = new OkHttpClient.Builder(); TimeUnit unit = TimeUnit.SECONDS; Intrinsics.checkNotNullParameter(unit, "unit"); builder.connectTimeout(20L, unit); builder.readTimeout(60L, unit); return new OkHttpClient(builder); }
            // Entries follow the declaration order that ActionState.values returns; the name
            // string is passed along with them.
            case 12 -> { ActionState[] values = ActionState.values(); Intrinsics.checkNotNullParameter(values, "values"); return new EnumEntryList("dev.dalmedor.core.ActionState", values); }
            // Milliseconds from the monotonic nanoTime clock, truncated by integer division, so
            // 5,678,912,345 ns gives 5678; good only for measuring intervals, not as a date. Cases
            // 14, 19 and 28 return the same kind of reading.
            case 13 -> { return Long.valueOf(System.nanoTime() / 1000000L); }
            case 14 -> { return Long.valueOf(System.nanoTime() / 1000000L); }
            case 15 -> {
                // The leading slash makes the lookup absolute on the classpath; a missing resource
                // gives null, which is turned into an IllegalStateException.
                InputStream stream = ToolActions.class.getResourceAsStream("/miri-tools.json");
                if (stream == null) {
                    throw new IllegalStateException("Missing tool registry");
                }
                Charset charset = Charsets.UTF_8;
                // The bytes are decoded as UTF-8 and read through an 8192-character buffer.
                InputStreamReader streamReader = new InputStreamReader(stream, charset);
                BufferedReader reader = new BufferedReader(streamReader, 8192);
                String text;
                // The reader is closed on both paths: on failure closeFinally receives the caught
                // throwable and that same throwable is rethrown; on success closeFinally gets
                // null.
                try {
                    text = AppHelpers.readText(reader);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        Closeables.closeFinally(reader, e);
                    }
                }
                Closeables.closeFinally(reader, null);
                // The text must parse as a JSON array; each element must be an object holding name
                // and description primitives and a parameters object, read in array order.
                JsonArray array = JsonElements.asArray(JsonCodec.Default.parse(text));
                // The result list is presized by sizeOrDefault, with 10 as its fallback.
                int capacity = CollectionUtil.sizeOrDefault(array, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (JsonElement element : (List<JsonElement>) array.content) {
                    JsonObject object = JsonElements.asObject(element);
                    String name = JsonElements.asPrimitive((JsonElement) MapUtils.get("name", object)).content();
                    String description = JsonElements.asPrimitive((JsonElement) MapUtils.get("description", object)).content();
                    JsonObject parameters = JsonElements.asObject((JsonElement) MapUtils.get("parameters", object));
                    // The parameters object is converted by JsonBridge.toRealObject and stored as
                    // the definition's schema.
                    list.add(new ToolDefinition(name, description, json.JsonBridge.toRealObject(parameters)));
                }
                return list;
            }
            case 16 -> {
                // Starts from the definitions in ToolActions.ACTIONS and drops every one whose
                // name is in READ_TOOLS, keeping the rest in their order.
                Iterable tools = (List) ToolActions.ACTIONS.getValue();
                ArrayList list = new ArrayList<>();
                for (Object item : tools) {
                    String name = ((ToolDefinition) item).name;
                    if (!ToolActions.READ_TOOLS.contains(name)) {
                        list.add(item);
                    }
                }
                int capacity = CollectionUtil.sizeOrDefault(list, 10);
                ArrayList result = new ArrayList<>(capacity);
                // Each kept definition passes through unchanged unless its name is one of the
                // three handled below, in which case a rebuilt definition takes its place.
                for (ToolDefinition definition : (ArrayList<ToolDefinition>) list) {
                    boolean isAppOpen = Intrinsics.areEqual(definition.name, "miri_app_open");
                    JsonObject schema = json.JsonBridge.objectFromReal(definition.inputSchema);
                    String description = definition.description;
                    String name = definition.name;
                    if (isAppOpen) {
                        int position = StringUtils.indexOf(description, " expect:", 0, false, 6);
                        int position2 = StringUtils.indexOf(description, " mode=search", 0, false, 6);
                        // Both markers must exist, the first after index 0 and the second after
                        // the first; otherwise the description lacks the expected shape and an
                        // IllegalStateException is thrown.
                        if (position <= 0 || position2 <= position) {
                            throw new IllegalStateException("miri_app_open's description changed");
                        }
                        JsonObject properties = JsonElements.asObject((JsonElement) MapUtils.get("properties", schema));
                        Iterable removedKeys = (Iterable) ArrayUtil.asList(new String[]{"expect", "values"});
                        // Removing keys through the LinkedHashMap's key set drops those entries
                        // and leaves the others in insertion order; keys that are absent are
                        // simply ignored.
                        LinkedHashMap propertyMap = MapUtils.toLinkedMap(properties);
                        Collection keys = (Collection) propertyMap.keySet();
                        Intrinsics.checkNotNullParameter(keys, "<this>");
                        keys.removeAll(SetOps.toSet(removedKeys));
                        Map trimmed = MapUtils.toMap(propertyMap);
                        // The text from the first marker up to the second is replaced: with
                        // markers at 20 and 55, characters 0 to 19 are kept, 20 to 54 give way to
                        // the fixed sentence, and everything from 55 on, starting with the
                        // mode=search marker, stays.
                        String head = description.substring(0, position);
                        Intrinsics.checkNotNullExpressionValue(head, "substring(...)");
                        String tail = description.substring(position2);
                        Intrinsics.checkNotNullExpressionValue(tail, "substring(...)");
                        String newDescription = StringBuilders.concat3(head,
                                " Opening is not acting: this version cannot read or operate the app's screen, so tell the user what to do there.",
                                tail);
                        JsonObject newProperties = new JsonObject(trimmed);
                        // The schema keeps its other entries while its properties entry becomes
                        // the trimmed object.
                        Map withProperties = MapUtils.plus(schema, new Pair("properties", newProperties));
                        JsonObject inputSchema = new JsonObject(withProperties);
                        definition = new ToolDefinition(name, newDescription, json.JsonBridge.toRealObject(inputSchema));
                    } else if (Intrinsics.areEqual(name, "miri_whatsapp_send")) {
                        // The same phrase is swapped in both the description and the serialized
                        // schema text, which is parsed back, so it also changes inside any nested
                        // property descriptions.
                        String newDescription = StringUtils2.replace(description, ", miri_take_photo or miri_screenshot", " or miri_take_photo",
                                false);
                        JsonObject inputSchema = JsonElements.asObject(JsonCodec.Default.parse(StringUtils2.replace(schema.toString(),
                                ", miri_take_photo or miri_screenshot", " or miri_take_photo", false)));
                        definition = new ToolDefinition(name, newDescription, json.JsonBridge.toRealObject(inputSchema));
                    } else if (Intrinsics.areEqual(name, "miri_sms_send")) {
                        JsonObject properties = JsonElements.asObject((JsonElement) MapUtils.get("properties", schema));
                        // Builds a mode property typed as string whose enum allows only draft,
                        // adds it to the existing properties, and pairs the new schema with a
                        // fixed description.
                        JsonObjectBuilder putString = ExceptionUtil.schemaOf("type", "string");
                        ArrayList values = new ArrayList<>();
                        JsonPrimitive element = JsonElements.ofString("draft");
                        Intrinsics.checkNotNullParameter(element, "element");
                        values.add(element);
                        putString.put("enum", new JsonArray(values));
                        JsonBuilderHelper.putString(putString, "description", "Opens a draft in the messaging app; the user taps Send there.");
                        JsonObject mode = putString.build();
                        Map withMode = MapUtils.plus(properties, new Pair("mode", mode));
                        JsonObject newProperties = new JsonObject(withMode);
                        Map withProperties = MapUtils.plus(schema, new Pair("properties", newProperties));
                        JsonObject inputSchema = new JsonObject(withProperties);
                        definition = new ToolDefinition(name,
                                "Open an SMS draft to a contact or phone number in the messaging app, with the exact text. It sends nothing: tell the user to review it and tap Send there. Ambiguous names return AWAITING_CHOICE; pass the chosen contact_ref.",
                                json.JsonBridge.toRealObject(inputSchema));
                    }
                    // Rewritten or not, every kept definition is appended, so the output order
                    // matches the filtered input.
                    result.add(definition);
                }
                return result;
            }
            // Same construction as case 12, over the AutomationTrigger constants.
            case 17 -> { AutomationTrigger[] values = AutomationTrigger.values(); Intrinsics.checkNotNullParameter(values, "values"); return new EnumEntryList("dev.dalmedor.core.MiriTrigger", values); }
            // Builds eight pairs, each coupling a Logger made from a regular expression with its
            // replacement text, in this order: JWT-like tokens, sk- keys, bearer values, quoted
            // JSON fields with secret names, key=value or key: value secrets, user, device and
            // verification codes, XXXX-XXXX codes of capitals and digits, and cookie values.
            // Replacements starting with $1 are written to keep the matched prefix, such as the
            // field name, and drop only the value.
            case 18 -> { Logger logger = new Logger("\\beyJ[A-Za-z0-9\\-_]{8,}\\.[A-Za-z0-9\\-_]{8,}\\.[A-Za-z0-9\\-_]{8,}"); Pair[] pairArr = new Pair[8]; Object instance = logger; String substring = "[REDACTED-JWT]"; CharSequence fillWith = substring; Pair item = new Pair(instance, fillWith); pairArr[0] = item; Logger logger2 = new Logger("\\bsk-[A-Za-z0-9\\-_]{8,}"); Object instance2 = logger2; String substring2 = "[REDACTED-KEY]"; CharSequence fillWith2 = substring2; Pair item2 = new Pair(instance2, fillWith2); pairArr[1] = item2; Logger logger3 = new Logger("(?i)(bearer\\s+)[^\\s;,\\\"']{4,}"); Object instance3 = logger3; String substring3 = "$1[REDACTED]"; CharSequence fillWith3 = substring3; Pair item3 = new Pair(instance3, fillWith3); pairArr[2] = item3; Logger jsonFieldLogger = new Logger("(?i)(\"(?:access_token|refresh_token|id_token|api_key|apikey|authorization|cookie|set-cookie|user_code|device_code|client_secret|secret|token|password)\"\\s*:\\s*\")[^\"]*(\"?)"); Object instance4 = jsonFieldLogger; String substring4 = "$1[REDACTED]$2"; CharSequence fillWith4 = substring4; Pair item4 = new Pair(instance4, fillWith4); pairArr[3] = item4; Logger logger4 = new Logger("(?i)\\b((?:access_token|refresh_token|id_token|api_key|authorization|cookie|set-cookie|user_code|device_code|client_secret)\\s*[:=]\\s*)[^\\s;,\\\"'}]+"); Object instance5 = logger4; String substring5 = "$1[REDACTED]"; CharSequence fillWith5 = substring5; Pair item5 = new Pair(instance5, fillWith5); pairArr[4] = item5; Logger logger5 = new Logger("\\b((?:userCode|deviceCode|verificationCode)\\s*[\"'\\s:=]+)[A-Za-z0-9\\-]{3,}"); Object instance6 = logger5; String substring6 = "$1[REDACTED]"; CharSequence fillWith6 = substring6; Pair item6 = new Pair(instance6, fillWith6); pairArr[5] = item6; Logger logger6 = new Logger("\\b[A-Z0-9]{4}-[A-Z0-9]{4}\\b"); Object instance7 = logger6; String substring7 = "[REDACTED-CODE]"; CharSequence fillWith7 = substring7; Pair item7 = new Pair(instance7, fillWith7); pairArr[6] = item7; Logger logger7 = new Logger("(?i)\\bcookie\\b\\s*[:=]\\s*[^\\s;]{4,}"); Object instance8 = logger7; String substring8 = "cookie=[REDACTED]"; CharSequence fillWith8 = substring8; Pair item8 = new Pair(instance8, fillWith8); pairArr[7] = item8; return ListFactory.listOf(pairArr); }
            case 19 -> { return Long.valueOf(System.nanoTime() / 1000000L); }
            // Wall-clock time in the system default time zone.
            case 20 -> { return ZonedDateTime.now(); }
            // Cases 21 to 24 differ only in the number and the three flags passed to
            // buildToolSpecWithDefaults; each reads BrowserActions.actions first.
            case 21 -> { List entries = BrowserActions.actions; return BrowserTools.buildToolSpecWithDefaults(14, false, false, false); }
            case 22 -> { List entries = BrowserActions.actions; return BrowserTools.buildToolSpecWithDefaults(14, true, false, false); }
            case 23 -> { List entries = BrowserActions.actions; return BrowserTools.buildToolSpecWithDefaults(12, true, true, false); }
            case 24 -> { List entries = BrowserActions.actions; return BrowserTools.buildToolSpecWithDefaults(10, true, false, true); }
            // Cases 25 and 26 also read BrowserActions.actions, then return false and the empty
            // string.
            case 25 -> { List entries = BrowserActions.actions; return Boolean.FALSE; }
            case 26 -> { List entries = BrowserActions.actions; return ""; }
            case 27 -> {
                Object instance;
                try {
                    // Asks ICU for a compound transliterator that converts any script to Latin and
                    // then to ASCII.
                    instance = Transliterator.getInstance("Any-Latin; Latin-ASCII");
                } catch (Throwable th) {
                    // Any throwable, such as an unknown ID, is wrapped instead of propagated, and
                    // a wrapped failure makes the case return null, so callers must handle a
                    // missing transliterator.
                    instance = ResultUtils.wrap(th);
                }
                return (Transliterator) (!(instance instanceof FailureResult) ? instance : null);
            }
            case 28 -> { return Long.valueOf(System.nanoTime() / 1000000L); }
            default -> { return ZonedDateTime.now(); }
        }
    }
}
