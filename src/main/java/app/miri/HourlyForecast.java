/*
 * One forecast hour: a timestamp plus a map of named values, with readDouble giving one field as a
 * Double or null.
 */
package app.miri;

import java.time.LocalDateTime;
import java.util.LinkedHashMap;

public final class HourlyForecast {
    public final LocalDateTime timestamp;
    public final LinkedHashMap values;

    public HourlyForecast(LocalDateTime localDateTime, LinkedHashMap linkedHashMap) {
        this.timestamp = localDateTime;
        this.values = linkedHashMap;
    }

    /**
     * Returns null both for a missing key and for a value of any type other than k6.B_2.
     */
    public final Double readDouble(String key) {
        Object candidate;
        Object value = this.values.get(key);
        if (value instanceof k6.B_2) {
            candidate = (k6.B_2) value;
        } else {
            candidate = null;
        }
        k6.B_2 primitive = (k6.B_2) candidate;
        if (primitive != null) {
            j6.F config = k6.m_2.a;
            return R5.v_2.D(primitive.a());
        }
        return null;
    }
}
