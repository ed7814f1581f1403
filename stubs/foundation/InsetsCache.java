// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class InsetsCache {
    public static java.util.WeakHashMap cache;
    public InsetsCache() {}
}
