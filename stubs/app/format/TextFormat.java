// Stand-in for a Compose type (renamed); members as its callers use them.
package app.format;

public class TextFormat {
    public TextFormat() {}
}
