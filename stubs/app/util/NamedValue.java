// Stand-in for kotlin.collections.IndexedValue (renamed): index and value.
package app.util;

public class NamedValue {
    public final int index;
    public final Object value;

    public NamedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    public int getIndex() { return index; }

    public Object getValue() { return value; }

    @Override public String toString() { return "IndexedValue(index=" + index + ", value=" + value + ")"; }
}
