// Stand-in for a Compose type (renamed); members as its callers use them.
package measure;

public class MeasurePolicy {
    public MeasurePolicy() {}
}
