// Stand-in for a Compose type (renamed); members as its callers use them.
package app.font;

public class FontWeights {
    public static java.lang.Object buttonWeight;
    public FontWeights() {}
}
