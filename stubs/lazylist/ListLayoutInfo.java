// Stand-in for a Compose type (renamed); members as its callers use them.
package lazylist;

public class ListLayoutInfo {
    public layout.MeasureResult measureResult;
    public java.lang.Object offsetEnd;
    public int offsetStart;
    public java.lang.Object spacing;
    public java.lang.Object visibleItems;
    public ListLayoutInfo() {}
}
