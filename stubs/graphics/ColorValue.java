// Stand-in for a Compose type (renamed); members as its callers use them.
package graphics;

public class ColorValue {
    public long value;
    public ColorValue() {}
}
