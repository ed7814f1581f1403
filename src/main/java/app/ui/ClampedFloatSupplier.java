/*
 * Returns the stored float as a Function0 result, clamped into 0..1 on every call, so 1.5 gives
 * 1.0 and -0.2 gives 0.0.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class ClampedFloatSupplier implements Function0 {
    public final float value;

    public ClampedFloatSupplier(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return RangesKt.coerceIn(value, 0.0F, 1.0F);
    }
}
