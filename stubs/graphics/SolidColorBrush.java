// Stand-in for a Compose type (renamed); members as its callers use them.
package graphics;

public class SolidColorBrush {
    public SolidColorBrush() {}
    public SolidColorBrush(java.lang.Object p0) {}
}
