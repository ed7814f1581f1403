// Stand-in for commonmark's InlineParserContextImpl (renamed): delimiter processors and link
// reference definitions.
package i2;

public class l_2 {
    public final java.util.List a;
    public final java.util.Map b;

    public l_2(java.util.List delimiterProcessors, java.util.Map definitions) {
        this.a = delimiterProcessors;
        this.b = definitions;
    }
}
