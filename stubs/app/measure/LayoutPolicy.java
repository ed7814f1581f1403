// Stand-in for a Compose type (renamed); members as its callers use them.
package app.measure;

public class LayoutPolicy {
    public LayoutPolicy() {}
}
