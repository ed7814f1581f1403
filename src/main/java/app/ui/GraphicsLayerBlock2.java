/*
 * Sets a layer scope's alpha from a shared pose: variant 0 applies half of the pose's alpha, and
 * any other variant applies it unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GraphicsLayerBlock2 implements Function1 {

    public final int variant;
    public final N.g0_2 drawScope;
    public final OrbPose alphaState;

    public GraphicsLayerBlock2(N.g0_2 drawScope, OrbPose alphaState, int variant) {
        this.variant = variant;
        this.drawScope = drawScope;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        app.graphics.N_2 layerScope = (app.graphics.N_2) obj;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // drawScope.h() is called before the alpha is applied, and its return value is
                // discarded.
                this.drawScope.h();
                // The pose is read at each invocation, so later changes show up on the next call;
                // a pose alpha of 0.8 gives 0.4 here.
                layerScope.a(this.alphaState.alpha * 0.5f);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                this.drawScope.h();
                layerScope.a(this.alphaState.alpha);
                return Unit.INSTANCE;
        }
    }
}
