// Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo (renamed).
package lazylist;

public class ListLayoutInfo {
    public layout.MeasureResult measureResult;
    public int offsetEnd;
    public int offsetStart;
    public int spacing;
    public java.util.List visibleItems;
    public ListLayoutInfo() {}
}
