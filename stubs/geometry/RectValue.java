// Stand-in for a Compose type (renamed); members as its callers use them.
package geometry;

public class RectValue {
    public static java.lang.Object ZERO;
    public RectValue() {}
}
