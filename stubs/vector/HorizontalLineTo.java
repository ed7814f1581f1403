// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class HorizontalLineTo {
    public HorizontalLineTo() {}
    public HorizontalLineTo(float p0) {}
}
