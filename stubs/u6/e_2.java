// Stand-in for org.commonmark.ext.gfm.tables.TableHead (renamed).
package u6;

public class e_2 extends z6.e_2 {
}
