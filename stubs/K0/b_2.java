// Stand-in for a capacity-bounded library container (renamed; most likely androidx.collection.LruCache): the real
// LruCache with the given maximum size.
package K0;

public class b_2 extends androidx.collection.LruCache<Object, Object> {
    public b_2(int maxSize) {
        super(maxSize);
    }
}
