// Stand-in for a Compose type (renamed); members as its callers use them.
package platform;

public class HistoryStore {
    public semantics.SemanticsItem node;
    public HistoryStore() {}
}
