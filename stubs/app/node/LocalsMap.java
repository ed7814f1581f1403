// Stand-in for a Compose type (renamed); members as its callers use them.
package app.node;

public class LocalsMap extends LocalValues {
    public LocalsMap() {}
}
