package memory;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The user's personal memory, kept on the phone and shared by every chat: lasting facts
 * ("preferences", each under a category.name key such as addresses.home, stored as
 * {category: {name: value}} with their write times under "_miri_updated_at"), the learned usage
 * evidence ("observations": which app, contact or provider an action ended with) and the learning
 * switch. One JSON file, "personal-memory.json" in the agent's data directory. Every operation reads
 * the file and a change writes it back at once (through a temporary file), under one lock per file,
 * so every store over the same directory sees the same memory.
 */
public class MemoryStore implements app.talvalix.text.PersonalMemoryStore {
    public static final String FILE_NAME = "personal-memory.json";
    /** Preferences key holding the write time of each fact, by its full key. */
    public static final String UPDATED_AT = "_miri_updated_at";
    /** A fact key without a category is kept under this one. */
    public static final String DEFAULT_CATEGORY = "general";
    /** Observations older than this are no longer active evidence. */
    public static final long OBSERVATION_TTL_MS = 180L * 24 * 60 * 60 * 1000;
    /** The oldest observations are dropped beyond this many. */
    public static final int MAX_OBSERVATIONS = 500;
    public static final int MAX_VALUE_LENGTH = 500;

    private static final Map<String, Object> LOCKS = new HashMap<>();

    public final File file;
    /** Current time in milliseconds (a Long). */
    public final Function0 clock;
    private final Object fileLock;

    public MemoryStore(Context context) {
        this(new File(context.getApplicationContext().getFilesDir(), "agent"));
    }

    public MemoryStore(File dataDir) {
        this(dataDir, new Function0() {
            @Override
            public Object invoke() {
                return System.currentTimeMillis();
            }
        });
    }

    public MemoryStore(File dataDir, Function0 clock) {
        Intrinsics.checkNotNullParameter(dataDir, "dataDir");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.file = new File(dataDir, FILE_NAME);
        this.clock = clock;
        synchronized (LOCKS) {
            Object lock = LOCKS.get(this.file.getAbsolutePath());
            if (lock == null) {
                lock = new Object();
                LOCKS.put(this.file.getAbsolutePath(), lock);
            }
            this.fileLock = lock;
        }
    }

    public final long now() {
        return ((Number) this.clock.invoke()).longValue();
    }

    // ---- the document ----

    /** The whole stored document; an absent or unreadable file is an empty memory. */
    protected final JsonObject readDocument() {
        synchronized (this.fileLock) {
            if (!this.file.isFile()) {
                return new JsonObject(Collections.emptyMap());
            }
            try {
                String text = new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8);
                JsonElement element = Json.Default.parseToJsonElement(text);
                if (element instanceof JsonObject) {
                    return (JsonObject) element;
                }
            } catch (Exception ignored) {
                // A damaged file reads as empty; the next write replaces it.
            }
            return new JsonObject(Collections.emptyMap());
        }
    }

    protected final void writeDocument(JsonObject document) {
        synchronized (this.fileLock) {
            File dir = this.file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs() && !dir.isDirectory()) {
                throw new IllegalStateException("Could not create " + dir);
            }
            File temp = new File(dir, FILE_NAME + ".tmp");
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(document.toString().getBytes(StandardCharsets.UTF_8));
                out.getFD().sync();
            } catch (java.io.IOException e) {
                throw new IllegalStateException("Could not write " + this.file, e);
            }
            if (!temp.renameTo(this.file)) {
                this.file.delete();
                if (!temp.renameTo(this.file)) {
                    temp.delete();
                    throw new IllegalStateException("Could not write " + this.file);
                }
            }
        }
    }

    /** Replaces one top-level part of the document and writes it. */
    protected final void writePart(String name, JsonElement value) {
        synchronized (this.fileLock) {
            LinkedHashMap<String, JsonElement> document = new LinkedHashMap<>(readDocument());
            document.put("version", JsonElementKt.JsonPrimitive(1));
            document.put(name, value);
            writeDocument(new JsonObject(document));
        }
    }

    // ---- learning switch ----

    /** True unless the user paused learning (observations and fact writes). */
    @Override
    public boolean isLearningEnabled() {
        JsonElement learning = readDocument().get("learning");
        if (learning instanceof JsonPrimitive) {
            Boolean value = JsonElementKt.getBooleanOrNull((JsonPrimitive) learning);
            return value == null || value;
        }
        return true;
    }

    public final boolean isEnabled() {
        return isLearningEnabled();
    }

    public void setLearningEnabled(boolean enabled) {
        writePart("learning", JsonElementKt.JsonPrimitive(enabled));
    }

    // ---- preferences (lasting facts) ----

    /** The facts as stored: {category: {name: value}} plus the "_miri_updated_at" times. */
    public JsonObject loadProfile() {
        JsonElement preferences = readDocument().get("preferences");
        return preferences instanceof JsonObject ? (JsonObject) preferences : new JsonObject(Collections.emptyMap());
    }

    /** The same facts under the stand-in JSON names. */
    public k6.w_2 loadPreferences() {
        return json.JsonBridge.objectFromReal(loadProfile());
    }

    /** "addresses.home" to {"addresses", "home"}; a key without a dot goes to the general category. */
    public static String[] splitKey(String key) {
        String trimmed = key.trim();
        int dot = trimmed.indexOf('.');
        if (dot <= 0 || dot == trimmed.length() - 1) {
            return new String[]{DEFAULT_CATEGORY, trimmed};
        }
        return new String[]{trimmed.substring(0, dot).trim(), trimmed.substring(dot + 1).trim()};
    }

    public static String fullKey(String key) {
        String[] parts = splitKey(key);
        return parts[0] + "." + parts[1];
    }

    /** Every fact as "category.name" to its text, in stored order. */
    public Map<String, String> facts() {
        LinkedHashMap<String, String> facts = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> category : loadProfile().entrySet()) {
            if (category.getKey().startsWith("_")) {
                continue;
            }
            if (category.getValue() instanceof JsonObject) {
                for (Map.Entry<String, JsonElement> fact : ((JsonObject) category.getValue()).entrySet()) {
                    facts.put(category.getKey() + "." + fact.getKey(), text(fact.getValue()));
                }
            } else {
                facts.put(category.getKey(), text(category.getValue()));
            }
        }
        return facts;
    }

    @Override
    public String getPreferenceString(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String[] parts = splitKey(key);
        JsonElement category = loadProfile().get(parts[0]);
        if (category instanceof JsonObject) {
            JsonElement value = ((JsonObject) category).get(parts[1]);
            return value == null ? null : text(value);
        }
        return null;
    }

    /**
     * The language profile the facts give, as the language sync keeps it: the "profile.language"
     * fact is the explicit language when its source is "explicit_user_preference" and the learned
     * one otherwise; "profile.residence_country" is the country. No per-chat history is kept here.
     */
    public app.talvalix.text.ConversationProfile profileFor() {
        String language = getPreferenceString("profile.language");
        JsonElement sources = loadProfile().get("_miri_sources");
        boolean explicit = sources instanceof JsonObject
                && ((JsonObject) sources).get("profile.language") instanceof JsonPrimitive
                && "explicit_user_preference".equals(((JsonPrimitive) ((JsonObject) sources).get("profile.language")).getContent());
        return new app.talvalix.text.ConversationProfile(explicit ? language : null,
                getPreferenceString("profile.residence_country"), explicit ? null : language, Collections.emptyList());
    }

    /** The tool's "remember": refused while learning is paused. */
    public void setPreference(String key, String value) {
        if (!isLearningEnabled()) {
            throw new IllegalStateException("Personal memory learning is paused; nothing was saved. It is resumed only when the user asks.");
        }
        putPreference(key, value);
    }

    /** Writes one fact, also while learning is paused (the user's own settings). */
    public void putPreference(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        String[] parts = splitKey(key);
        if (parts[0].isEmpty() || parts[1].isEmpty()) {
            throw new IllegalArgumentException("key is required");
        }
        if (parts[0].startsWith("_")) {
            throw new IllegalArgumentException("Keys starting with _ are reserved");
        }
        String text = value.trim();
        if (text.isEmpty()) {
            throw new IllegalArgumentException("value is required");
        }
        if (text.length() > MAX_VALUE_LENGTH) {
            throw new IllegalArgumentException("value is longer than " + MAX_VALUE_LENGTH + " characters");
        }
        synchronized (this.fileLock) {
            LinkedHashMap<String, JsonElement> profile = new LinkedHashMap<>(loadProfile());
            JsonElement old = profile.get(parts[0]);
            LinkedHashMap<String, JsonElement> category = new LinkedHashMap<>();
            if (old instanceof JsonObject) {
                category.putAll((JsonObject) old);
            }
            category.put(parts[1], JsonElementKt.JsonPrimitive(text));
            profile.put(parts[0], new JsonObject(category));
            LinkedHashMap<String, JsonElement> times = new LinkedHashMap<>();
            if (profile.get(UPDATED_AT) instanceof JsonObject) {
                times.putAll((JsonObject) profile.get(UPDATED_AT));
            }
            times.put(parts[0] + "." + parts[1], JsonElementKt.JsonPrimitive(now()));
            profile.put(UPDATED_AT, new JsonObject(times));
            writePart("preferences", new JsonObject(profile));
        }
    }

    /**
     * The tool's "forget": removes that exact fact key and writes its category back (dropped when it
     * is left empty). False when there was no such fact.
     */
    public boolean resaveSection(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String[] parts = splitKey(key);
        synchronized (this.fileLock) {
            LinkedHashMap<String, JsonElement> profile = new LinkedHashMap<>(loadProfile());
            JsonElement old = profile.get(parts[0]);
            boolean removed = false;
            if (old instanceof JsonObject && ((JsonObject) old).containsKey(parts[1])) {
                LinkedHashMap<String, JsonElement> category = new LinkedHashMap<>((JsonObject) old);
                category.remove(parts[1]);
                if (category.isEmpty()) {
                    profile.remove(parts[0]);
                } else {
                    profile.put(parts[0], new JsonObject(category));
                }
                removed = true;
            } else if (profile.get(key.trim()) != null && !(profile.get(key.trim()) instanceof JsonObject)) {
                profile.remove(key.trim());
                removed = true;
            }
            if (profile.get(UPDATED_AT) instanceof JsonObject) {
                LinkedHashMap<String, JsonElement> times = new LinkedHashMap<>((JsonObject) profile.get(UPDATED_AT));
                removed |= times.remove(parts[0] + "." + parts[1]) != null;
                profile.put(UPDATED_AT, new JsonObject(times));
            }
            if (removed) {
                writePart("preferences", new JsonObject(profile));
            }
            return removed;
        }
    }

    // ---- observations (learned usage evidence) ----

    /** The stored observations, oldest first; each a JSON object (id, action, query, at, contact, provider, named). */
    public List loadObservations() {
        JsonElement observations = readDocument().get("observations");
        ArrayList<JsonElement> list = new ArrayList<>();
        if (observations instanceof JsonArray) {
            for (JsonElement element : (JsonArray) observations) {
                if (element instanceof JsonObject) {
                    list.add(element);
                }
            }
        }
        return list;
    }

    private static JsonArray observationArray(List observations) {
        ArrayList<JsonElement> list = new ArrayList<>();
        for (Object item : observations) {
            if (item instanceof JsonObject) {
                list.add((JsonObject) item);
            }
        }
        while (list.size() > MAX_OBSERVATIONS) {
            list.remove(0);
        }
        return new JsonArray(list);
    }

    protected void saveObservations(List observations) {
        writePart("observations", observationArray(observations));
    }

    /** Writes the learning switch and the observations together. */
    protected final void writeLearningState(boolean learning, List observations) {
        synchronized (this.fileLock) {
            LinkedHashMap<String, JsonElement> document = new LinkedHashMap<>(readDocument());
            document.put("version", JsonElementKt.JsonPrimitive(1));
            document.put("learning", JsonElementKt.JsonPrimitive(learning));
            document.put("observations", observationArray(observations));
            writeDocument(new JsonObject(document));
        }
    }

    /**
     * Records what an action ended with (the contact chosen for a name, the app used), unless
     * learning is paused. False when nothing was recorded.
     */
    public boolean observe(String action, String query, JsonElement contact, String provider, boolean named) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(query, "query");
        synchronized (this.fileLock) {
            if (!isLearningEnabled()) {
                return false;
            }
            LinkedHashMap<String, JsonElement> entry = new LinkedHashMap<>();
            entry.put("id", JsonElementKt.JsonPrimitive(java.util.UUID.randomUUID().toString()));
            entry.put("action", JsonElementKt.JsonPrimitive(action));
            entry.put("query", JsonElementKt.JsonPrimitive(query));
            entry.put("at", JsonElementKt.JsonPrimitive(now()));
            if (contact != null) {
                entry.put("contact", contact);
            }
            if (provider != null) {
                entry.put("provider", JsonElementKt.JsonPrimitive(provider));
            }
            if (named) {
                entry.put("named", JsonElementKt.JsonPrimitive(true));
            }
            ArrayList list = new ArrayList(loadObservations());
            list.add(new JsonObject(entry));
            saveObservations(list);
            return true;
        }
    }

    /** The observations that still count: recorded within the last OBSERVATION_TTL_MS, newest first. */
    public List activeNotes(List observations) {
        long cutoff = now() - OBSERVATION_TTL_MS;
        ArrayList result = new ArrayList();
        for (Object item : observations) {
            if (item instanceof JsonObject) {
                JsonElement at = ((JsonObject) item).get("at");
                Long time = at instanceof JsonPrimitive ? JsonElementKt.getLongOrNull((JsonPrimitive) at) : null;
                if (time != null && time >= cutoff) {
                    result.add(item);
                }
            }
        }
        Collections.reverse(result);
        return result;
    }

    public final List recentObservations(List observations) {
        return activeNotes(observations);
    }

    /**
     * The tool's "forget_history": removes the learned evidence matching query (every word of it
     * in the observation's action, query, contact or provider); a blank query removes all of it.
     * Facts stay. Returns how many observations went.
     */
    public int forgetMatching(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        synchronized (this.fileLock) {
            List observations = loadObservations();
            ArrayList kept = new ArrayList();
            for (Object item : observations) {
                if (!query.isBlank() && !matches(query, matchText(item))) {
                    kept.add(item);
                }
            }
            int removed = observations.size() - kept.size();
            if (removed > 0) {
                saveObservations(kept);
            }
            return removed;
        }
    }

    // ---- recall ----

    /** True when every word of query occurs, ignoring case, in text. */
    public static boolean matches(String query, String text) {
        String haystack = text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("[\\s,;]+")) {
            if (!word.isEmpty() && !haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The tool's "recall": {"learning_enabled", "preferences": {"category.name": value}, "observations":
     * [...]}. An exact fact key gives that fact; other text gives the facts and active observations
     * whose key or content hold every word of it; an empty query gives the whole profile.
     */
    public k6.w_2 search(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        String q = query.trim();
        Map<String, String> facts = facts();
        LinkedHashMap<String, JsonElement> preferences = new LinkedHashMap<>();
        ArrayList<JsonElement> observations = new ArrayList<>();
        String exact = q.isEmpty() ? null : fullKey(q);
        if (exact != null && facts.containsKey(exact)) {
            preferences.put(exact, JsonElementKt.JsonPrimitive(facts.get(exact)));
        } else {
            for (Map.Entry<String, String> fact : facts.entrySet()) {
                if (q.isEmpty() || matches(q, fact.getKey().replace('.', ' ').replace('_', ' ') + " " + fact.getKey() + " " + fact.getValue())) {
                    preferences.put(fact.getKey(), JsonElementKt.JsonPrimitive(fact.getValue()));
                }
            }
            for (Object item : activeNotes(loadObservations())) {
                if (q.isEmpty() || matches(q, item.toString())) {
                    observations.add((JsonElement) item);
                }
            }
        }
        LinkedHashMap<String, JsonElement> result = new LinkedHashMap<>();
        result.put("learning_enabled", JsonElementKt.JsonPrimitive(isLearningEnabled()));
        if (!q.isEmpty()) {
            result.put("query", JsonElementKt.JsonPrimitive(q));
        }
        result.put("preferences", new JsonObject(preferences));
        result.put("observations", new JsonArray(observations));
        if (preferences.isEmpty() && observations.isEmpty() && !q.isEmpty()) {
            result.put("note", JsonElementKt.JsonPrimitive("Nothing matched these words; recall without a query shows the whole profile."));
        }
        return json.JsonBridge.objectFromReal(new JsonObject(result));
    }

    /** The observation's action, query, contact and provider, for matching. */
    private static String matchText(Object item) {
        StringBuilder sb = new StringBuilder();
        for (String field : new String[]{"action", "query", "contact", "provider"}) {
            JsonElement value = ((JsonObject) item).get(field);
            if (value != null) {
                sb.append(text(value)).append(' ');
            }
        }
        return sb.toString();
    }

    private static String text(JsonElement element) {
        if (element instanceof JsonPrimitive) {
            return ((JsonPrimitive) element).getContent();
        }
        return element.toString();
    }
}
