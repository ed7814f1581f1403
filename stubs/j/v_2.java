// Stand-in for an androidx.collection MutableLongIntMap (renamed): b = get(key).
package j;

public class v_2 {
    public final androidx.collection.MutableLongIntMap map = new androidx.collection.MutableLongIntMap();
    public int b(long key) { return map.get(key); }
    public void c(long key, int value) { map.set(key, value); }
}
