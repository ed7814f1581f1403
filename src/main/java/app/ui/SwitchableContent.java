/*
 * Replays one of four functions with a stored boolean and changed flags, chosen by kind: 0, 1 and
 * 2 call ShowFirstStep, ShowSecondStep and ColorBands, and any other value calls SelectionMark.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {
    public final int kind;
    public final boolean flag;
    public final int changed;

    /**
     * kind comes last in the constructor; a value outside 0..2 never fails, it falls through to
     * SelectionMark.
     */
    public SwitchableContent(boolean flag, int changed, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        switch (this.kind) {
            case 0: {
                ((Number) dirty).intValue();
                // These callees take the changed value first, then the composer, then flag;
                // changed has its lowest bit set before N.d_2.X.
                IntroIconsKt.ShowFirstStep(N.d_2.X(changed | 1), (N.p_2) composer, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Number) dirty).intValue();
                IntroIconsKt.ShowSecondStep(N.d_2.X(changed | 1), (N.p_2) composer, flag);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Number) dirty).intValue();
                IntroIconsKt.ColorBands(N.d_2.X(changed | 1), (N.p_2) composer, flag);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) dirty).intValue();
                PlanScreens.SelectionMark(N.d_2.X(changed | 1), (N.p_2) composer, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
