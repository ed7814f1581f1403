/*
 * Adapts two composable calls to a two-argument composer callback. Mode 0 forwards the stored
 * values to ModelSheetKt.ToggleRow and mode 1 to ButtonsKt.ActionRow, each time passing the
 * composer received as the first argument and the stored flags with bit 0x1 set. The constructor
 * used fixes mode, and with it the types each shared Object field must hold.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {

    /**
     * Set only by the constructor, 0 for the ToggleRow one and 1 for the ActionRow one; invoke
     * casts owner, label, tag and extra according to it.
     */
    public final int mode;
    public final Object owner;
    public final Object label;
    public final Object tag;
    public final boolean enabled;
    public final Object extra;
    public final Function0 action;
    public final int flags;

    public ComposableAction(final boolean enabled, final Function0 action, final Function0 owner, final Function0 label, final subscription.ImageQuota extra, final Function0 tag, final int flags) {
        this.mode = 0;
        this.enabled = enabled;
        this.action = action;
        this.owner = owner;
        this.label = label;
        this.extra = extra;
        this.tag = tag;
        this.flags = flags;
    }

    public ComposableAction(final l0.f_2 owner, final String label, final String tag, final boolean enabled, final String extra, final Function0 action, final int flags) {
        this.mode = 1;
        this.owner = owner;
        this.label = label;
        this.tag = tag;
        this.enabled = enabled;
        this.extra = extra;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final N.p_2 composer = (N.p_2) o;
                ((Integer) o2).intValue();
                ModelSheetKt.ToggleRow(this.enabled, (I5.a_2) this.action, (I5.a_2) owner, (I5.a_2) label, (subscription.ImageQuota) extra, (I5.a_2) tag, composer, N.d_2.X(this.flags | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer) o;
                ((Integer) o2).getClass();
                ButtonsKt.ActionRow((l0.f_2) this.owner, (String) this.label, (String) tag, enabled, (String) extra, action, composer2, N.d_2.X(this.flags | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
