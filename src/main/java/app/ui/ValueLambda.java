/*
 * Replays WaveIndicator for kind 0, or AnimatedWords for any other kind, with a stored long value,
 * a flag and changed flags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueLambda implements Function2 {
    public final int kind;
    public final long value;
    public final boolean flag;
    public final int changed;

    public ValueLambda(long value, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        switch (this.kind) {
            case 0: {
                ((Number) dirty).intValue();
                // Both callees take value and flag first and the composer third; changed gets its
                // lowest bit set before N.d_2.X.
                IntroIconsKt.WaveIndicator(value, flag, (N.p_2) composer, N.d_2.X(changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Number) dirty).intValue();
                IntroIconsKt.AnimatedWords(value, flag, (N.p_2) composer, N.d_2.X(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
