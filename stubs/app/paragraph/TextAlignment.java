// Stand-in for a Compose type (renamed); members as its callers use them.
package app.paragraph;

public class TextAlignment {
    public TextAlignment() {}
    public TextAlignment(int p0) {}
}
