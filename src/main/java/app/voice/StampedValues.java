/*
 * Holds a timestamp together with a map of values, and reads one entry as a number when that entry
 * is an l6.B_2 whose text content parses as a double.
 */
package app.voice;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import kotlin.text.StringsKt;

public final class StampedValues {
    public final LocalDateTime timestamp;
    public final LinkedHashMap values;

    public StampedValues(LocalDateTime localDateTime, LinkedHashMap linkedHashMap) {
        this.timestamp = localDateTime;
        this.values = linkedHashMap;
    }

    public final Double findDouble(String str) {
        l6.B_2 jsonPrimitive;
        Object obj = this.values.get(str);
        if (obj instanceof l6.B_2) {
            jsonPrimitive = (l6.B_2) obj;
        } else {
            jsonPrimitive = null;
        }
        if (jsonPrimitive != null) {
            // Reading the static field makes sure the helper class is initialized.
            k6.E descriptor = l6.m_2.a;
            String content = jsonPrimitive.a();
            return StringsKt.toDoubleOrNull(content);
        }
        return null;
    }
}
