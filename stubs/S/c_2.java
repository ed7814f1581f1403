// Stand-in for a Compose type (renamed); members as its callers use them.
package S;

public class c_2 {
    public int b;
    public static S.c_2 c = new S.c_2();
    public c_2() {}
    public boolean containsKey(java.lang.Object p0) { return false; }
    /** PersistentHashMap.get: this stand-in map holds no entries. */
    public java.lang.Object get(java.lang.Object key) { return null; }
}
