/*
 * LinkedHashMap with String keys whose value type and size cap depend on valueKind. Lookups and
 * removals with a non-String key, or a value of the wrong type, return null, false or the given
 * default without touching the map. removeEldestEntry drops the eldest entry once the map grows
 * past 16 entries for kind 0 or past 500 for the other kinds. When accessOrder is true, eldest
 * means least recently accessed rather than first inserted.
 */
package app.voice;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TypedCacheMap extends LinkedHashMap {
    public final int valueKind; // 0 = TimestampedEntry, 1 = Long, 2 = Boolean

    /**
     * accessOrder chooses what eviction removes: false removes the first inserted entry, true
     * removes the least recently read or written one.
     */
    public TypedCacheMap(int capacity, float loadFactor, boolean accessOrder, int valueKind) {
        super(capacity, loadFactor, accessOrder);
        this.valueKind = valueKind;
    }

    @Override
    public final Object remove(Object key) {
        switch (valueKind) {
            case 0: return !(key instanceof String) ? null : (TimestampedEntry) super.remove((String) key);
            case 1: return !(key instanceof String) ? null : (Long) super.remove((String) key);
            default: return !(key instanceof String) ? null : (Boolean) super.remove((String) key);
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        switch (valueKind) {
            // The key and the value must both have the kind's types. For kind 1, remove("a", 5)
            // with an Integer 5 returns false even when "a" maps to 5L.
            case 0: return key instanceof String && value instanceof TimestampedEntry && super.remove((String) key, (TimestampedEntry) value);
            case 1: return key instanceof String && value instanceof Long && super.remove((String) key, (Long) value);
            default: return key instanceof String && value instanceof Boolean && super.remove((String) key, (Boolean) value);
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        // Every kind only checks that the key is a String; the branches behave the same.
        switch (valueKind) {
            case 0: return !(key instanceof String) ? false : super.containsKey((String) key);
            case 1: return !(key instanceof String) ? false : super.containsKey((String) key);
            default: return !(key instanceof String) ? false : super.containsKey((String) key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (valueKind) {
            case 0: return !(value instanceof TimestampedEntry) ? false : super.containsValue((TimestampedEntry) value);
            case 1: return !(value instanceof Long) ? false : super.containsValue((Long) value);
            default: return !(value instanceof Boolean) ? false : super.containsValue((Boolean) value);
        }
    }

    @Override
    public final Object get(Object key) {
        switch (valueKind) {
            case 0: return !(key instanceof String) ? null : (TimestampedEntry) super.get((String) key);
            case 1: return !(key instanceof String) ? null : (Long) super.get((String) key);
            default: return !(key instanceof String) ? null : (Boolean) super.get((String) key);
        }
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        switch (valueKind) {
            // A non-String key returns defaultValue as given, without a cast; for a String key the
            // default is first cast to the kind's value type.
            case 0: return key instanceof String ? (TimestampedEntry) super.getOrDefault((String) key, (TimestampedEntry) defaultValue) : defaultValue;
            case 1: return key instanceof String ? (Long) super.getOrDefault((String) key, (Long) defaultValue) : defaultValue;
            default: return key instanceof String ? (Boolean) super.getOrDefault((String) key, (Boolean) defaultValue) : defaultValue;
        }
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (valueKind) {
            // Runs after each insertion. For kind 0, adding a 17th key makes size 17 > 16, so the
            // eldest entry is removed and the size returns to 16.
            case 0: K5.l_2.e(entry, "eldest"); return super.size() > 16;
            case 1: K5.l_2.e(entry, "eldest"); return super.size() > 500;
            default: K5.l_2.e(entry, "eldest"); return super.size() > 500;
        }
    }
}
