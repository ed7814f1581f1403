package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable whose only parameter is its changed mask; kind 8 reruns
 * AppTheme.ApplySystemBarStyle with the mask's lowest bit set.
 */
public final class RestartIntLambda implements Function2 {
    public final int changed;
    public final int kind;

    public RestartIntLambda(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        switch (this.kind) {
            case 7:
                VoiceShowcaseKt.ObserveView(N.d_2.X(this.changed | 1), (N.p_2) composer);
                return Unit.INSTANCE;
            case 8:
                AppTheme.ApplySystemBarStyle(N.d_2.X(this.changed | 1), (N.p_2) composer);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown restart kind " + this.kind);
        }
    }
}
