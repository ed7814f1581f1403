/*
 * The status strings as keys (lower case, words joined by '_', e.g. "waiting_for_your_approval"),
 * each with the resource id of its English text in StatusText.STATUS_RES_IDS. StatusText falls
 * back on this map when a status is not one of the exact English texts.
 */
package app.ui;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public abstract class StatusKeys {
    public static final Map resIds;

    static {
        LinkedHashMap keys = new LinkedHashMap();
        for (Object o : ((Map) StatusText.STATUS_RES_IDS).entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            keys.put(((String) entry.getKey()).toLowerCase(Locale.ROOT).replace(' ', '_'), entry.getValue());
        }
        resIds = Collections.unmodifiableMap(keys);
    }
}
