// Stand-in for androidx.compose.runtime.Composer.Companion.Empty (renamed): the composer's one sentinel N.l_2.a.
package app.node;

public class ComposerEmpty {
    public static app.node.EmptyMarker EMPTY = N.l_2.a;
    public static app.node.EmptyMarker Empty = N.l_2.a;
    public static app.node.EmptyMarker marker = N.l_2.a;
    public ComposerEmpty() {}
}
