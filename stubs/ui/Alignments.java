// Stand-in for a Compose type (renamed); members as its callers use them.
package ui;

public class Alignments {
    public static ui.Alignment center = new ui.Alignment();
    public static ui.VerticalAlignment centerVertically = new ui.VerticalAlignment();
    public static java.lang.Object start;
    public Alignments() {}
}
