// Stand-in for a Compose type (renamed); members as its callers use them.
package app.shapes;

public class RoundedShape {
    public RoundedShape() {}
}
