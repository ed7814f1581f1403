// Stand-in for androidx.compose.foundation.BorderModifierNodeElement: a modifier element (no drawing here).
package androidx.compose.foundation;

public class BorderModifierNodeElement extends Z.n_2 {
    public BorderModifierNodeElement() {}
    public BorderModifierNodeElement(float p0, java.lang.Object p1, y.d_2 p2) {}
}
