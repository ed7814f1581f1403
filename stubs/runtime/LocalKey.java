// Stand-in for a Compose type (renamed); members as its callers use them.
package runtime;

public class LocalKey {
    public LocalKey() {}
}
