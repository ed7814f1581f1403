// Stand-in for a Compose type (renamed); members as its callers use them.
package layout;

public class ColumnMeasurePolicy {
    public ColumnMeasurePolicy() {}
}
