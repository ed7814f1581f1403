// Stand-in for org.commonmark.ext.gfm.tables.TableCell.Alignment (renamed).
package u6;

public enum c_2 {
    LEFT, CENTER, RIGHT
}
