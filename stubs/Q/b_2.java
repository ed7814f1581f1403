// Stand-in for a Compose type (renamed); members as its callers use them.
package Q;

public interface b_2 {
    int a();
    boolean contains(java.lang.Object p0);
    java.util.Iterator iterator();
}
