package app.agent2;

import app.core.FileRecordStore;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * A log of learned evidence kept as records (the learned app routes, the web traces), which the
 * memory tool's forget_history clears. deleteMatching removes the records whose key or text holds
 * every word of the query, ignoring case; a blank query removes them all.
 */
public final class ChatHistoryStore {
    public final FileRecordStore records;

    public ChatHistoryStore(FileRecordStore records) {
        Intrinsics.checkNotNullParameter(records, "records");
        this.records = records;
    }

    /** How many records were removed. */
    public final int deleteMatching(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        int removed = 0;
        for (String key : this.records.keys()) {
            String text = this.records.get(key);
            if (query.isBlank() || matches(query, key + "\n" + (text == null ? "" : text))) {
                if (this.records.delete(key)) {
                    removed++;
                }
            }
        }
        return removed;
    }

    /** Keeps a finished web run as a record under its site (or URL) and start time; Unit once written. */
    public final Object saveWebTrace(Trace2 trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        String key = (trace.site != null ? trace.site : String.valueOf(trace.url)) + "@" + trace.startedAt;
        this.records.put(key, kotlinx.serialization.json.Json.Default.encodeToString((kotlinx.serialization.KSerializer) Trace2.Companion.serializer(), trace));
        return kotlin.Unit.INSTANCE;
    }

    private static boolean matches(String query, String text) {
        String haystack = text.toLowerCase(Locale.ROOT);
        for (String word : query.toLowerCase(Locale.ROOT).trim().split("[\\s,;]+")) {
            if (!word.isEmpty() && !haystack.contains(word)) {
                return false;
            }
        }
        return true;
    }
}
