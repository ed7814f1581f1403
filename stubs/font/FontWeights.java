// Stand-in for a Compose type (renamed); members as its callers use them.
package font;

public class FontWeights {
    public static font.FontWeights bold = new font.FontWeights();
    public FontWeights() {}
}
