// Stand-in for kotlin.collections.builders.MapBuilder (renamed; the kotlin class is final): an insertion-ordered
// map that c() (build) turns read-only.
package v5;

import java.util.LinkedHashMap;
import java.util.Map;

public class e_2<K, V> extends LinkedHashMap<K, V> {
    private boolean readOnly;

    public e_2() { super(); }

    public e_2(int initialCapacity) { super(initialCapacity); }

    /** build */
    public e_2<K, V> c() {
        readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    @Override public V put(K key, V value) { checkWritable(); return super.put(key, value); }
    @Override public void putAll(Map<? extends K, ? extends V> m) { checkWritable(); super.putAll(m); }
    @Override public V remove(Object key) { checkWritable(); return super.remove(key); }
    @Override public void clear() { checkWritable(); super.clear(); }
}
