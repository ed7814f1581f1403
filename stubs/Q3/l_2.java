// Stand-in for an outside value holder (renamed) read under two meanings: BoundedMap's cache config
// (b = most entries kept) and ChartConfigurator's markdown theme (b = code background color).
package Q3;

public class l_2 {
    public final int b;

    public l_2(int b) {
        this.b = b;
    }
}
