// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class Alignment {
    public static java.lang.Object center;
    public static app.modifier.VerticalAlignment centerHorizontally = new app.modifier.VerticalAlignment();
    public static app.modifier.VerticalAlignment centerVertically = new app.modifier.VerticalAlignment();
    public static java.lang.Object start;
    public static java.lang.Object topCenter;
    public static java.lang.Object topStart;
    public Alignment() {}
}
