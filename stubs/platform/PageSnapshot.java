// Stand-in for a Compose type (renamed); members as its callers use them.
package platform;

public class PageSnapshot {
    public semantics.SemanticsReceiver config;
    public PageSnapshot() {}
    public PageSnapshot(semantics.SemanticsItem p0, java.lang.Object p1) {}
}
