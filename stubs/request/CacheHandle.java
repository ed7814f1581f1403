// Stand-in for Coil's MemoryCache (renamed): decoded images by key.
package request;

public class CacheHandle {
    private final java.util.Map<Object, Object> entries = new java.util.LinkedHashMap<>();

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized void set(Object key, Object value) {
        entries.put(key, value);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
