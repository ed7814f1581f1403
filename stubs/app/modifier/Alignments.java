// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class Alignments {
    public static java.lang.Object bottomEnd;
    public static app.modifier.BoxAlignment center = new app.modifier.BoxAlignment();
    public static app.modifier.HorizontalAlignment centerHorizontally = new app.modifier.HorizontalAlignment();
    public static app.modifier.VerticalAlignment centerVertically = new app.modifier.VerticalAlignment();
    public static java.lang.Object columnStart;
    public static app.modifier.HorizontalAlignment end = new app.modifier.HorizontalAlignment();
    public static app.modifier.VerticalAlign rowAlignment = new app.modifier.VerticalAlign();
    public static app.modifier.RowAlignment rowCenter = new app.modifier.RowAlignment();
    public static app.modifier.HorizontalAlignment start = new app.modifier.HorizontalAlignment();
    public static app.modifier.HorizontalAlignment startHorizontal = new app.modifier.HorizontalAlignment();
    public static app.modifier.VerticalAlignment top = new app.modifier.VerticalAlignment();
    public static java.lang.Object topCenter;
    public static java.lang.Object topStart;
    public static java.lang.Object topVertical;
    public static app.modifier.VerticalAlignment vertical = new app.modifier.VerticalAlignment();
    public Alignments() {}
}
