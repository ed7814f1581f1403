// Stand-in for org.commonmark.ext.gfm.tables.TableBody (renamed).
package u6;

public class b_2 extends z6.e_2 {
}
