/*
 * Applies the layer transform for a placed child. The single scale computed by LayoutPolicy is
 * passed to both n and o of the layer scope, so both receive an identical factor.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceWithLayerBlock implements Function1 {

    public final float scale;

    public PlaceWithLayerBlock(final float scale) {
        this.scale = scale;
    }

    @Override
    public final Object invoke(final Object o) {
        final app.graphics.N_2 layerScope = (app.graphics.N_2) o;
        Intrinsics.checkNotNullParameter(layerScope, "$this$placeWithLayer");
        final float scale = this.scale;
        layerScope.n(scale);
        layerScope.o(scale);
        return Unit.INSTANCE;
    }
}
