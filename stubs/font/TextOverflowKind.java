// Stand-in for a Compose type (renamed); members as its callers use them.
package font;

public class TextOverflowKind {
    public static font.TextOverflowKind Clip = new font.TextOverflowKind();
    public static java.lang.Object Ellipsis;
    public TextOverflowKind() {}
}
