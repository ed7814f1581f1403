// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class AbsoluteHorizontalLineTo {
    public AbsoluteHorizontalLineTo() {}
    public AbsoluteHorizontalLineTo(float p0) {}
}
