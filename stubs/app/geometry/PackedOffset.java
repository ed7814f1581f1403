// Stand-in for a Compose type (renamed); members as its callers use them.
package app.geometry;

public class PackedOffset {
    public PackedOffset() {}
    public PackedOffset(long p0) {}
}
