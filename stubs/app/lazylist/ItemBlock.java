// Stand-in for a Compose type (renamed); members as its callers use them.
package app.lazylist;

public class ItemBlock {
    public ItemBlock() {}
    public ItemBlock(int p0, java.lang.Object p1, java.util.List p2) {}
}
