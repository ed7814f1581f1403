/*
 * Callback that sets up a layer. It builds a paint from half of f0.f_2.e of the layer's f() value,
 * and a tint from color with a BlendModeColorFilter. It then passes visible, isStartHandle, the
 * paint and the tint to a SelectionLayerDrawLambda, which does the drawing through the layer's b
 * method.
 */
package app.selection;

import android.graphics.BlendModeColorFilter;

public final class SelectionColorFilterLambda extends K5.m_2 implements J5.c_2 {
    public final long color;
    public final J5.a_2 visible;
    public final boolean isStartHandle;

    public SelectionColorFilterLambda(long color, J5.a_2 actionCallback0, boolean isStartHandle) {
        super(1);
        this.color = color;
        this.visible = actionCallback0;
        this.isStartHandle = isStartHandle;
    }

    @Override public final Object invoke(Object obj) {
        d0.c_2 drawContextWithLayer = (d0.c_2) obj;
        g0.f_2 paint = SelectionHandles.createPaint(drawContextWithLayer, f0.f_2.e(drawContextWithLayer.a.f()) / 2.0f);
        // The same color and mode 5 build both the filter and the g0.k_2 tint, so the two describe
        // one color filter.
        BlendModeColorFilter blendModeColorFilter = g0.l_2.a.a(this.color, 5);
        g0.k_2 tint = new g0.k_2(this.color, 5, blendModeColorFilter);
        return drawContextWithLayer.b(new SelectionLayerDrawLambda(visible, isStartHandle, paint, tint));
    }
}
