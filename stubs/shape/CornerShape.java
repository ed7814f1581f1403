// Stand-in for a Compose type (renamed); members as its callers use them.
package shape;

public class CornerShape {
    public CornerShape() {}
}
