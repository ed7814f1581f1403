/*
 * Turns per-app JSON knowledge files into lists of KnowledgeRecord. fileFor maps a package name
 * that fits packageNamePattern to a lower-cased .json file in the configured directory. load
 * parses such a file: it needs a top-level records array and builds one record per element, with
 * defaults for optional fields. stringField supplies the non-empty string values that load reads.
 */
package app.agent2;

import input.ExceptionUtil;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class KnowledgeLoader {
    /**
     * Accepts a letter, then letters, digits or underscores, then one or more dot-separated
     * segments of the same characters, as in com.example. A single segment such as app does not
     * fit.
     */
    public static final R5.m_2 packageNamePattern = new R5.m_2("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z0-9_]+)+");
    /**
     * Two numbers of one to five digits each, separated by a comma or semicolon, with spaces
     * allowed and optional square or round brackets, as in (120, 45).
     */
    public static final R5.m_2 coordinatePattern = new R5.m_2("[\\[(]?\\s*\\d{1,5}\\s*[,;]\\s*\\d{1,5}\\s*[\\])]?");
    public final File file;
    /**
     * The constructor always installs CurrentTimeMillisFunction.INSTANCE here.
     */
    public final Function0 clock;

    public KnowledgeLoader(File directory) {
        super();
        CurrentTimeMillisFunction currentTime = CurrentTimeMillisFunction.INSTANCE;
        this.file = directory;
        this.clock = currentTime;
    }

    public static List load(File file, String packageName) {
        String content = F5.m_2.A(file, Charsets.UTF_8);
        // Text longer than 524,288 characters is rejected before any JSON parsing.
        if (content.length() > 524_288) {
            throw new IllegalArgumentException("knowledge file is too large");
        }
        // The root must be a JSON object, because getJsonObject throws for any other root. A
        // missing records key is reported separately just below.
        JsonElement recordsElement = (JsonElement) JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(content)).get("records");
        if (recordsElement == null) {
            throw new IllegalStateException("knowledge file has no records array");
        }
        JsonArray recordsArray = JsonElementKt.getJsonArray(recordsElement);
        ArrayList records = new ArrayList(u5.o_2.O(recordsArray, 10));
        Iterator it = recordsArray.iterator();
        while (it.hasNext()) {
            // Each element must be an object. screen and does default to the empty string, and
            // intent and hint stay null when absent or empty. A missing or empty selector aborts
            // the whole load, not just the one record.
            JsonObject recordObject = JsonElementKt.getJsonObject((JsonElement) it.next());
            String screen = stringField("screen", recordObject);
            if (screen == null) {
                screen = "";
            }
            String selector = stringField("selector", recordObject);
            if (selector == null) {
                throw new IllegalStateException("record has no selector");
            }
            String doesField = stringField("does", recordObject);
            String does = doesField == null ? "" : doesField;
            String intent = stringField("intent", recordObject);
            Object fallbacksResult;
            try {
                // The read runs inside try so that a missing key (checkNotNull) or a non-array
                // value is caught instead of failing the load. A JSON null entry is skipped. An
                // object or array entry makes getJsonPrimitive throw, which discards the whole
                // list.
                Object fallbacksValue = recordObject.get("fallbacks");
                Intrinsics.checkNotNull(fallbacksValue);
                JsonArray fallbacksArray = JsonElementKt.getJsonArray((JsonElement) fallbacksValue);
                ArrayList fallbackList = new ArrayList();
                fallbacksResult = fallbackList;
                Iterator fallbackIterator = fallbacksArray.iterator();
                while (fallbackIterator.hasNext()) {
                    String fallback = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive((JsonElement) fallbackIterator.next()));
                    if (fallback != null) {
                        fallbackList.add(fallback);
                    }
                }
            } catch (Throwable th) {
                fallbacksResult = Z1.c_2.m(th);
            }
            // A missing or malformed fallbacks array yields an empty list.
            if (fallbacksResult instanceof t5.l_2) {
                fallbacksResult = u5.u_2.a;
            }
            List fallbacks = (List) fallbacksResult;
            String hint = stringField("hint", recordObject);
            JsonElement lastVerifiedElement = (JsonElement) recordObject.get("lastVerified");
            // A missing key or non-numeric content gives 0, so "abc" gives 0 and 1700 gives 1700.
            // An object or array value makes getJsonPrimitive throw outside any try and fails the
            // load.
            Long lastVerified = lastVerifiedElement != null ? JsonElementKt.getLongOrNull(JsonElementKt.getJsonPrimitive(lastVerifiedElement)) : null;
            records.add(new KnowledgeRecord(packageName, screen, selector, does, intent, fallbacks, hint, lastVerified != null ? lastVerified.longValue() : 0L));
        }
        return u5.m_2.C0(new SortComparator(3), records);
    }

    /**
     * Returns null when the key is missing, when the value is JSON null, or when the text left by
     * R5.p_2.E0 is empty; otherwise it returns that text. An object or array value makes
     * getJsonPrimitive throw.
     */
    public static String stringField(String name, JsonObject jsonObject) {
        JsonElement jsonElement = (JsonElement) jsonObject.get(name);
        if (jsonElement == null) {
            return null;
        }
        String content = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(jsonElement));
        if (content == null) {
            return null;
        }
        String trimmed = R5.p_2.E0(content).toString();
        if (trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    /**
     * Returns null when the name does not fit packageNamePattern. Lower-casing uses Locale.ROOT,
     * so the file name does not depend on the device locale. Example: "Com.Example.App" maps to
     * com.example.app.json inside the directory.
     */
    public final File fileFor(String packageName) {
        String trimmed = R5.p_2.E0(packageName).toString();
        if (!packageNamePattern.e(trimmed)) {
            return null;
        }
        Locale locale = Locale.ROOT;
        String fileName = ExceptionUtil.lowercase(locale, "ROOT", trimmed, locale, "toLowerCase(...)").concat(".json");
        File directory = this.file;
        return new File(directory, fileName);
    }
}
