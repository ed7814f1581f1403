// Stand-in for a Compose type (renamed); members as its callers use them.
package shapes;

public class CornerShape {
    public CornerShape() {}
}
