// Stand-in for androidx.compose.foundation.lazy.LazyListItemInfo (renamed): one visible item of a lazy list.
package lazylist;

public class ListItem {
    public int index;
    public java.lang.Object key;
    public int size;
    public ListItem() {}
}
