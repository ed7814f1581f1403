/*
 * Draw callback that always calls b on the scope first. Then, only while visible returns true, it
 * draws paint with tint. For the start handle that drawing happens inside a transform that is
 * pushed and later restored, and the end handle draws unchanged.
 */
package app.selection;

public final class SelectionLayerDrawLambda extends K5.m_2 implements J5.c_2 {
    public final J5.a_2 visible;
    public final boolean isStartHandle;
    public final g0.f_2 paint;
    public final g0.k_2 tint;

    public SelectionLayerDrawLambda(J5.a_2 actionCallback0, boolean z, g0.f_2 paint, g0.k_2 tint) {
        super(1);
        this.visible = actionCallback0;
        this.isStartHandle = z;
        this.paint = paint;
        this.tint = tint;
    }

    @Override public final Object invoke(Object drawScope) {
        x0.F d = (x0.F) drawScope;
        d.b();
        // visible is asked again on every draw. Its current answer decides whether the handle
        // appears, and this lambda is not rebuilt for it.
        if (((Boolean) visible.invoke()).booleanValue()) {
            boolean z = isStartHandle;
            g0.k_2 tint = this.tint;
            g0.f_2 p = paint;
            if (z) {
                // Mirror the handle horizontally around its pivot while drawing.
                i0.b_2 transform = d.a;
                long longValueCopy = transform.U();
                j2.m_2 settingsStore = transform.b;
                // The value from o() is saved before the scale is applied. The finally block
                // restores it, so the (-1, 1) scale covers only this one draw, even if drawing
                // throws.
                long savedValue = settingsStore.o();
                settingsStore.l().p();
                try {
                    ((C2.m_2) settingsStore.b).S(-1.0f, 1.0f, longValueCopy);
                    // The pivot is longValueCopy, read from transform.U() before the transform
                    // changes.
                    i0.d_2.x(d, p, tint);
                } finally {
                    l.a_2.s(settingsStore, savedValue);
                }
            } else {
                i0.d_2.x(d, p, tint);
            }
        }
        return u5.z_2.a;
    }
}
