// Stand-in for a Compose type (renamed); members as its callers use them.
package app.lazy;

public class LazyItemArea {
    public LazyItemArea() {}
}
