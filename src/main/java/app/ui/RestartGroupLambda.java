package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of a composable taking a theme mode and a content slot; kind 12 reruns
 * AppTheme.ThemeContent with the original changed mask and its lowest bit set.
 */
public final class RestartGroupLambda implements Function2 {
    public final ThemeMode mode;
    public final int changed;
    public final int kind;
    public final V.b_2 content;

    public RestartGroupLambda(ThemeMode mode, int changed, int kind, V.b_2 content) {
        this.mode = mode;
        this.changed = changed;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        switch (this.kind) {
            case 12:
                AppTheme.ThemeContent(this.mode, this.content, (N.p_2) composer, N.d_2.X(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown restart kind " + this.kind);
        }
    }
}
