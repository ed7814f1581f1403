// Stand-in for a Compose type (renamed); members as its callers use them.
package app.node;

public class ScopeUpdateRecord {
    public java.lang.Object block;
    public ScopeUpdateRecord() {}
}
