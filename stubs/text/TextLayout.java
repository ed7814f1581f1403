// Stand-in for a Compose type (renamed); members as its callers use them.
package text;

public class TextLayout {
    public TextLayout() {}
    public TextLayout(java.lang.Object p0, int p1, boolean p2, long p3) {}
}
