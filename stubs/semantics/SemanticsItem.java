// Stand-in for a Compose type (renamed); members as its callers use them.
package semantics;

public class SemanticsItem {
    public semantics.SemanticsReceiver config;
    public int id;
    public SemanticsItem() {}
}
