// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class ColumnPolicy {
    public ColumnPolicy() {}
}
