// Stand-in for kotlin.ULong (renamed package; the kotlin value class cannot be made from Java): data = the bits.
package core;

public final class ULong implements Comparable<ULong>, java.io.Serializable {
    public final long data;

    public ULong(long data) { this.data = data; }

    @Override public int compareTo(ULong other) { return Long.compareUnsigned(data, other.data); }
    @Override public boolean equals(Object o) { return o instanceof ULong && ((ULong) o).data == data; }
    @Override public int hashCode() { return Long.hashCode(data); }
    @Override public String toString() { return Long.toUnsignedString(data); }
}
