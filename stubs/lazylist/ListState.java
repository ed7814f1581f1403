// Stand-in for a Compose type (renamed); members as its callers use them.
package lazylist;

public class ListState {
    public ListState() {}
    public lazylist.ListLayoutInfo layoutInfo() { return null; }
}
