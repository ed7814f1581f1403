/*
 * Supplies graphicsLayer blocks that read a float progress state each time they run. Selector 0
 * fades content in while sliding it up into place, and every other selector scales it uniformly on
 * both axes.
 */
package app.ui;

import functions.Function1;
import graphics.GraphicsLayerScope;
import app.node.StateHolder;
import jvm.Intrinsics;
import lang.Unit;

/* graphicsLayer blocks driven by a float state: fade-in with an upward slide, or scaling. */
public final class GraphicsLayerBlock implements Function1 {
    public final int selector;
    /**
     * Must hold a Number, since each branch casts its value before calling floatValue; in the fade
     * branch 0 gives zero alpha and 1 full alpha with no offset.
     */
    public final StateHolder progress;

    public GraphicsLayerBlock(StateHolder progress, int selector) {
        this.selector = selector;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.selector) {
            case 0: {
                GraphicsLayerScope scope = (GraphicsLayerScope) arg0;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                scope.setAlpha(((Number) this.progress.getValue()).floatValue());
                // The offset is density scale times 12 times the remaining progress, so at scale 2
                // and progress 0.25 the layer sits 18 pixels below its place, and it reaches 0 at
                // progress 1.
                scope.setTranslationY(scope.density.scale() * 12 * (1.0F - ((Number) this.progress.getValue()).floatValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                GraphicsLayerScope scope = (GraphicsLayerScope) arg0;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                scope.setScaleX(((Number) this.progress.getValue()).floatValue());
                scope.setScaleY(((Number) this.progress.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            default: {
                GraphicsLayerScope scope = (GraphicsLayerScope) arg0;
                Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                scope.setScaleX(((Number) this.progress.getValue()).floatValue());
                scope.setScaleY(((Number) this.progress.getValue()).floatValue());
                return Unit.INSTANCE;
            }
        }
    }
}
