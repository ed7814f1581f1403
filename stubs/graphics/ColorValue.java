// Stand-in for a Compose type (renamed); members as its callers use them.
package graphics;

public class ColorValue {
    public long value;
    public ColorValue() {}
    public ColorValue(long value) { this.value = value; }
    @Override public boolean equals(java.lang.Object o) { return o instanceof ColorValue && ((ColorValue) o).value == value; }
    @Override public int hashCode() { return Long.hashCode(value); }
}
