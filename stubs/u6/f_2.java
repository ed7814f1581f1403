// Stand-in for org.commonmark.ext.gfm.tables.TableRow (renamed).
package u6;

public class f_2 extends z6.e_2 {
}
