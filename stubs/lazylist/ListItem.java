// Stand-in for a Compose type (renamed); members as its callers use them.
package lazylist;

public class ListItem {
    public java.lang.Object index;
    public java.lang.Object key;
    public java.lang.Object size;
    public ListItem() {}
}
