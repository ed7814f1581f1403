// Stand-in for Coil's MemoryCache.Key (renamed): a key string and extras.
package w2;

public final class a_2 {
    public final String a;
    public final java.util.Map<String, String> b;
    public a_2(String key, java.util.Map<String, String> extras) { this.a = key; this.b = extras == null ? java.util.Collections.emptyMap() : extras; }
    public a_2(String key) { this(key, null); }
    @Override public boolean equals(Object o) { return o instanceof a_2 && a.equals(((a_2) o).a) && b.equals(((a_2) o).b); }
    @Override public int hashCode() { return a.hashCode() * 31 + b.hashCode(); }
}
