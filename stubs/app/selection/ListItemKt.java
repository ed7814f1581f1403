// Stand-in for androidx.compose.foundation.text.selection.SelectionContainerKt (renamed): SelectionContainer(modifier, content).
package app.selection;

public class ListItemKt {
    public ListItemKt() {}
    /** SelectionContainer(modifier, content): the content's texts can be selected and copied. */
    public static void section(java.lang.Object modifier, java.lang.Object content, app.node.Composer composer, int changed) { D.p0_2.c(modifier, content, (N.p_2) composer, changed); }
}
