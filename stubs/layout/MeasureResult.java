// Stand-in for a Compose type (renamed); members as its callers use them.
package layout;

public class MeasureResult {
    public MeasureResult() {}
    public java.lang.Object getHeight() { return null; }
    public java.lang.Object getWidth() { return null; }
}
