// Stand-in for a Compose type (renamed); members as its callers use them.
package app.layout;

public class Arrangements {
    public static java.lang.Object Start;
    public static java.lang.Object Top;
    public static java.lang.Object columnCenter;
    public static app.layout.VerticalArrangement columnTop = new app.layout.VerticalArrangement();
    public static java.lang.Object rowStart;
    public static java.lang.Object start;
    public static app.layout.VerticalArrangement top = new app.layout.VerticalArrangement();
    public Arrangements() {}
    public static app.layout.SpacedArrangement spacedBy(float p0) { return new app.layout.SpacedArrangement(); }
}
