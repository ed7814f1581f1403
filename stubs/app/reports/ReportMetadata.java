// Stand-in for Crashlytics' KeysMap (renamed): string keys and values, trimmed and cut to 1024 chars.
package app.reports;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ReportMetadata {
    public final Map<String, String> keys = new HashMap<>();

    public synchronized void merge(Map values) {
        for (Object o : values.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            String key = truncate(1024, (String) e.getKey());
            if (key != null) keys.put(key, truncate(1024, (String) e.getValue()));
        }
    }

    public static String truncate(int maxLength, String value) {
        if (value == null) return null;
        String trimmed = value.trim();
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }
}
