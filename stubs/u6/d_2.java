// Stand-in for org.commonmark.ext.gfm.tables.TableCell (renamed).
package u6;

public class d_2 extends z6.e_2 {
    public boolean f; // header
    public c_2 g; // alignment, null when none
}
