// Stand-in for kotlin.UInt (renamed package; the kotlin value class cannot be made from Java): data = the bits.
package core;

public final class UInt implements Comparable<UInt>, java.io.Serializable {
    public final int data;

    public UInt(int data) { this.data = data; }

    @Override public int compareTo(UInt other) { return Integer.compareUnsigned(data, other.data); }
    @Override public boolean equals(Object o) { return o instanceof UInt && ((UInt) o).data == data; }
    @Override public int hashCode() { return data; }
    @Override public String toString() { return Integer.toUnsignedString(data); }
}
