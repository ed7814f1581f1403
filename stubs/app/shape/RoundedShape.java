// Stand-in for a Compose type (renamed); members as its callers use them.
package app.shape;

public class RoundedShape {
    public RoundedShape() {}
}
