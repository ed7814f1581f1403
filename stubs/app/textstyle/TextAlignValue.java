// Stand-in for a Compose type (renamed); members as its callers use them.
package app.textstyle;

public class TextAlignValue {
    public TextAlignValue() {}
    public TextAlignValue(int p0) {}
}
