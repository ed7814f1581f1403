// Stand-in for commonmark-ext-gfm-tables TableBlockParser.Factory (renamed). The extension is not
// served; the parser (w6.f_2) adds the tables extension itself when it is on the class path.
package t6;

public class a_2 {
    public a_2() {}
}
