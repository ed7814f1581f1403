// Stand-in for androidx.collection MutableIntObjectMap (renamed): wraps the real map; keys/metadata/values
// are its arrays, refreshed after each change.
package tables;

public class PinnedPositionHintBar {
    public final androidx.collection.MutableIntObjectMap<Object> map = new androidx.collection.MutableIntObjectMap<>();
    public int[] keys;
    public long[] metadata;
    public Object[] values;

    public PinnedPositionHintBar() { sync(); }

    private void sync() { keys = map.keys; metadata = map.metadata; values = map.values; }

    public Object get(int key) { return map.get(key); }
    public void set(int key, Object value) { map.set(key, value); sync(); }
    public Object remove(int key) { Object v = map.remove(key); sync(); return v; }
    public void clear() { map.clear(); sync(); }
    public int getSize() { return map.getSize(); }
}
