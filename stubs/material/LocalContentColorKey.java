// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class LocalContentColorKey {
    public static java.lang.Object LOCAL;
    public static java.lang.Object key;
    public LocalContentColorKey() {}
}
