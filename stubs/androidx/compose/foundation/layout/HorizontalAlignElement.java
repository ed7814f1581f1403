// Stand-in for androidx.compose.foundation.layout.HorizontalAlignElement: a modifier element (align in a Column).
package androidx.compose.foundation.layout;

public class HorizontalAlignElement extends Z.n_2 {
    public HorizontalAlignElement() {}
    public HorizontalAlignElement(Z.g_2 p0) {}
}
