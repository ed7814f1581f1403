// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class RelativeVerticalLineTo {
    public RelativeVerticalLineTo() {}
    public RelativeVerticalLineTo(float p0) {}
}
