/*
 * Updates shared zoom and offset values from one gesture step. The product of the current zoom and
 * the step's zoom change is passed to i2.f_2.s together with 1.0 and 5.0, and that result becomes
 * the new zoom. Each offset then adds the pan, with bounds scaled by the new zoom.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class SwingOffsetFunction implements Function4 {
    public final r0.E $size;
    public final N.e0_2 $zoom;
    public final N.e0_2 $zoomOffsetX;
    public final N.e0_2 $zoomOffsetY;

    public SwingOffsetFunction(r0.E size, N.e0_2 zoom, N.e0_2 zoomOffsetX, N.e0_2 zoomOffsetY) {
        this.$size = size;
        this.$zoom = zoom;
        this.$zoomOffsetX = zoomOffsetX;
        this.$zoomOffsetY = zoomOffsetY;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        f0.c_2 centroid = (f0.c_2) obj;
        f0.c_2 pan = (f0.c_2) obj2;
        float zoomChange = (Float) obj3;
        ((Float) obj4).floatValue();
        this.$zoom.i(i2.f_2.s(this.$zoom.h() * zoomChange, 1.0f, 5.0f));
        // Offsets are reset when not zoomed and otherwise kept within the scaled size.
        this.$zoomOffsetX.i(this.$zoom.h() == 1.0f ? 0.0f : i2.f_2.s(this.$zoomOffsetX.h() + f0.c_2.e(pan.a), (-((int) (this.$size.D >> 32))) * this.$zoom.h(), ((int) (this.$size.D >> 32)) * this.$zoom.h()));
        this.$zoomOffsetY.i(this.$zoom.h() == 1.0f ? 0.0f : i2.f_2.s(this.$zoomOffsetY.h() + f0.c_2.f(pan.a), (-((int) (this.$size.D & 4294967295L))) * this.$zoom.h(), ((int) (this.$size.D & 4294967295L)) * this.$zoom.h()));
        return Unit.INSTANCE;
    }
}
