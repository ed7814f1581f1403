// Stand-in for androidx.compose.foundation.lazy.LazyListLayoutInfo (renamed): j = visibleItemsInfo, p = totalItemsCount.
package t;

public class o_2 {
    public java.lang.Object j = new java.util.ArrayList<Object>();
    public int p;
    /** totalItemsCount under its second renamed name (set beside p). */
    public int m;
    public o_2() {}
    public int getTotalItemsCount() { return p; }
    public java.util.List<?> getVisibleItemsInfo() { return (java.util.List<?>) j; }
}
