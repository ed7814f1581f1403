// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class RelativeLineTo {
    public RelativeLineTo() {}
    public RelativeLineTo(float p0, float p1) {}
}
