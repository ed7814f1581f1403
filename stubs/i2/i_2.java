// Stand-in for org.commonmark.parser.Parser (renamed): a holds custom BlockParserFactory objects,
// b DelimiterProcessor objects, c the InlineParserFactory (null = default), d post-processors.
// Parsing is done by the real commonmark Parser (see w6.f_2).
package i2;

import java.util.ArrayList;

public class i_2 {
    public final ArrayList a = new ArrayList();
    public final ArrayList b = new ArrayList();
    public h4.e_2 c;
    public final ArrayList d = new ArrayList();

    public i_2() {
    }
}
