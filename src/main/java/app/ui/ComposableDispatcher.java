/*
 * Routes one two-argument composer callback to a composable chosen by kind, passing the stored
 * enabled flag and action plus the flags with bit 0x1 set. Kind 7 goes to ModelPickerKt.divider, 0
 * to ModelSheetKt.ToggleIcon, 1 to ButtonsKt.ExpandToggle, 2 and 3 to a.a_2.j, and 4 and any other
 * value to i2.f_2.k.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {

    public final boolean enabled;
    public final Function0 action;
    public final int flags;
    /**
     * Selects the branch in invoke; any value outside 0 to 4 and 7 falls to the default branch.
     */
    public final int kind;

    public ComposableDispatcher(final int flags, final int kind, final Function0 action, final boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    /** A composable without arguments (kind 7: ModelPickerKt.divider). */
    public ComposableDispatcher(final int flags, final int kind) {
        // Leaves action null and enabled false, and of all the branches only kind 7 reads neither
        // of them.
        this(flags, kind, null, false);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 7: {
                // Unlike the other branches, this one neither casts nor reads the second argument,
                // and it passes flags before the composer.
                ModelPickerKt.divider(N.d_2.X(this.flags | 0x1), (N.p_2) o);
                return Unit.INSTANCE;
            }
            case 0: {
                final N.p_2 composer = (N.p_2) o;
                ((Integer) o2).intValue();
                ModelSheetKt.ToggleIcon(this.enabled, (I5.a_2) this.action, composer, N.d_2.X(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer3 = (Composer) o;
                ((Integer) o2).intValue();
                i2.f_2.k(this.enabled, (Function0) this.action, composer3, N.d_2.X(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer4 = (Composer) o;
                ((Integer) o2).intValue();
                a.a_2.j(this.enabled, (Function0) this.action, composer4, N.d_2.X(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer5 = (Composer) o;
                ((Integer) o2).intValue();
                a.a_2.j(this.enabled, (Function0) this.action, composer5, N.d_2.X(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer6 = (Composer) o;
                ((Integer) o2).intValue();
                ButtonsKt.ExpandToggle(this.enabled, (Function0) this.action, composer6, N.d_2.X(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer) o;
                ((Integer) o2).intValue();
                // Makes the same call as kind 4, so an unlisted kind behaves exactly like kind 4.
                i2.f_2.k(this.enabled, (Function0) this.action, composer2, N.d_2.X(this.flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
