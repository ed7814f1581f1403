// Stand-in for a Compose type (renamed); members as its callers use them.
package graphics;

public class BrushValue {
    public BrushValue() {}
}
