// Stand-in for a Compose type (renamed); members as its callers use them.
package uimodifier;

public class Alignments {
    public static java.lang.Object center;
    public static uimodifier.HorizontalAlignment centerHorizontally = new uimodifier.HorizontalAlignment();
    public static java.lang.Object centerVertically;
    public static java.lang.Object start;
    public static java.lang.Object topStart;
    public Alignments() {}
}
