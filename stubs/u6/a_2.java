// Stand-in for org.commonmark.ext.gfm.tables.TableBlock (renamed).
package u6;

public class a_2 extends z6.e_2 {
}
