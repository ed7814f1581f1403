// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class ObjectVector {
    public java.lang.Object[] items;
    public int size;
    public ObjectVector() {}
    public void clear() { }
}
