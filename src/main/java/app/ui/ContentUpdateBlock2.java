/*
 * Holds a string, a flags word and a variant number, and each invocation with a composer and an
 * integer calls one text function chosen by the variant. That call gets the string, the composer
 * and flags derived from the stored word. All three fields are final, so every invocation of one
 * instance repeats the same call. The second invocation argument is unboxed, but its value is not
 * used.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentUpdateBlock2 implements Function2 {

    /**
     * Picks the branch: 0 through 10 each have a case below, and any other value, negative ones
     * included, falls into the default branch.
     */
    public final int variant;
    public final String string;
    /**
     * Supplied by the creator and never modified, because every branch builds its own copy with
     * the lowest bit set before passing it on.
     */
    public final int changed;

    public ContentUpdateBlock2(String str, int changed, int variant) {
        this.variant = variant;
        this.string = str;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The first argument must be the composer type; anything else fails with a
        // ClassCastException before any branch runs.
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                // For example, a stored word of 6 becomes 7 here, while a word that already has
                // bit 0 set, such as 5, reaches N.d_2.X unchanged.
                int flags = N.d_2.X(this.changed | 1);
                PermissionScreens.hint(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = N.d_2.X(this.changed | 1);
                ModelSheetKt.InfoText(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = N.d_2.X(this.changed | 1);
                ModelSheetKt.Caption(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = N.d_2.X(this.changed | 1);
                AppStateUtils.SectionTitle(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                int flags = N.d_2.X(this.changed | 1);
                ButtonsKt.SheetMessage(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                int flags = N.d_2.X(this.changed | 1);
                IntroIconsKt.Label(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                int flags = N.d_2.X(this.changed | 1);
                VoiceShowcaseKt.FittedLabel(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                int flags = N.d_2.X(this.changed | 1);
                PlanScreens.SectionHeader(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                int flags = N.d_2.X(this.changed | 1);
                WeatherScreens.subtitle(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                int flags = N.d_2.X(this.changed | 1);
                WeatherScreens.title(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                int flags = N.d_2.X(this.changed | 1);
                ButtonsKt.Subtitle(this.string, composer, flags);
                return Unit.INSTANCE;
            }
            // Variant 10 and every unlisted variant make the same call, so values outside 0 to 10
            // behave exactly like 10.
            default: {
                int flags = N.d_2.X(this.changed | 1);
                ButtonsKt.Subtitle(this.string, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
