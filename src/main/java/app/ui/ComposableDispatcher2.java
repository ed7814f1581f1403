/*
 * Defers one of four composable calls behind a two-argument function object, chosen by variant.
 * Each branch casts the two object fields to the types its target needs. It builds the change
 * flags by setting the lowest bit of one int field before updateChangedFlags. Variants 0, 2 and 3
 * use changed as the flag source and pass marker as a trailing argument, while variant 1 swaps
 * those two roles.
 */
package app.ui;

import app.miri.ChoiceOption;
import app.node.Composables;
import app.node.Composer;
import core.Unit;
import functions.Function0;
import functions.Function2;
import modifier.Modifier2;
import theme.ThemeToken;

public final class ComposableDispatcher2 implements Function2 {
    public final int variant;
    public final Object hint1;
    public final int changed;
    public final Object hint2;
    public final int marker;

    /**
     * Variant is the last parameter, and hint2 comes before the two ints, unlike the field order.
     */
    public ComposableDispatcher2(Object hint1, Object hint2, int changed, int marker, int variant) {
        this.variant = variant;
        this.hint1 = hint1;
        this.hint2 = hint2;
        this.changed = changed;
        this.marker = marker;
    }

    /**
     * Always builds variant 1, with the option in hint1 and the click handler in hint2. Here
     * marker carries the flags and changed is a plain argument for the row.
     */
    public ComposableDispatcher2(ChoiceOption choiceOption, int changed, Function0 onClick, int marker) {
        this.variant = 1;
        this.hint1 = choiceOption;
        this.changed = changed;
        this.hint2 = onClick;
        this.marker = marker;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        switch (this.variant) {
            case 0: {
                ((Integer) changedValue).intValue();
                int flags = Composables.updateChangedFlags(this.changed | 1);
                ThemeToken themeToken = (ThemeToken) this.hint2;
                int marker = this.marker;
                PermissionScreensKt.sectionBlock((String) this.hint1, themeToken, (Composer) composer, flags, marker);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer) changedValue).intValue();
                // Unlike the other branches, the flags come from marker. Swapping the two int
                // constructor arguments therefore changes both the row argument and the flags
                // passed on.
                int flags = Composables.updateChangedFlags(this.marker | 1);
                ChoiceOption choiceOption = (ChoiceOption) this.hint1;
                int changed = this.changed;
                ButtonsKt.optionRow(choiceOption, changed, (Function0) this.hint2, (Composer) composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedValue).intValue();
                int flags = Composables.updateChangedFlags(this.changed | 1);
                ThemeToken themeToken = (ThemeToken) this.hint2;
                int marker = this.marker;
                IntroIconsKt.FullWidthSurface((Z.q_2) this.hint1, themeToken, (N.p_2) composer, flags, marker);
                return Unit.INSTANCE;
            }
            // Covers every variant other than 0 to 2, negatives included.
            default: {
                ((Integer) changedValue).intValue();
                int flags = Composables.updateChangedFlags(this.changed | 1);
                Modifier2 modifier2 = (Modifier2) this.hint2;
                int marker = this.marker;
                IntroScreenKt.PageText((IntroPage) this.hint1, (Z.q_2) modifier2, (N.p_2) composer, flags, marker);
                return Unit.INSTANCE;
            }
        }
    }
}
