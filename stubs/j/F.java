// Stand-in for androidx.collection MutableScatterSet (renamed; the real one is final): wraps the real set;
// a = metadata and b = elements, refreshed after each change.
package j;

public class F {
    public final androidx.collection.MutableScatterSet<Object> set = new androidx.collection.MutableScatterSet<>();
    public long[] a;
    public Object[] b;
    public F() { sync(); }
    private void sync() { a = set.metadata; b = set.elements; }
    public boolean add(Object e) { boolean r = set.add(e); sync(); return r; }
    public boolean remove(Object e) { boolean r = set.remove(e); sync(); return r; }
    public boolean contains(Object e) { return set.contains(e); }
    public void clear() { set.clear(); sync(); }
    public boolean isEmpty() { return set.isEmpty(); }
    // Obfuscated names as FocusAction calls them: a = add, b = clear, c = remove, g = isEmpty.
    public boolean a(Object e) { return add(e); }
    public void b() { clear(); }
    public boolean c(Object e) { return remove(e); }
    public boolean g() { return isEmpty(); }
}
