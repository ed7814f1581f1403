/*
 * Turns a stored callback, a Z.q_2 value and change flags into a two-argument function that takes
 * a Composer and an Integer and re-runs one of two composables with them. Both branches pass the
 * stored flags with bit 0 set through N.d_2.X and return Unit.
 */
package app.ui;

import app.node.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeSlot implements Function2 {
    public final int classId;
    public final Function0 callback;
    public final Z.q_2 state;
    public final int flags;

    public ComposeSlot(Function0 function0, Z.q_2 modifier, int flags, int classId) {
        this.classId = classId;
        this.callback = function0;
        this.state = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.classId;
        Z.q_2 modifier = this.state;
        int changed = this.flags;
        Function0 function0 = this.callback;
        Composer composer = (Composer) first;
        Integer changedArgument = (Integer) second;
        // classId 0 calls OfferButton, which needs the Z.q_2 value to also be a Modifier2; any
        // other value calls VoiceToggle, which needs the callback to be a Lambda0.
        switch (kind) {
            case 0:
                changedArgument.getClass();
                int updatedFlags = N.d_2.X(changed | 1);
                ButtonAnimationKt.OfferButton(function0, (app.modifier.Modifier2) modifier, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                changedArgument.intValue();
                int updatedFlags2 = N.d_2.X(changed | 1);
                VoiceComponentsKt.VoiceToggle((functions.Lambda0) function0, modifier, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
