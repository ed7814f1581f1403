/*
 * Re-invokes one of two composables with the arguments captured at construction and the composer
 * passed as the first argument. Kind 0 calls PlanScreens.SubscribeButton, and any other value
 * calls WeatherUiKt.labelledValue. The second argument is unboxed as an Integer but its value is
 * not used. Instead the stored flags, with bit 1 set, go through updateChangedFlags, and the
 * stored changedBits are passed along as they are.
 */
package app.ui;

import app.modifier.Modifier;
import app.node.Composables;
import app.node.Composer;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConversationLambda implements Function2 {
    public final Object conversation;
    public final Function content;
    public final int flags;
    public final int kind;
    public final Modifier modifier;
    public final int changedBits;
    public final Object state;

    public ConversationLambda(Object obj, Object obj2, Modifier modifier, Function function, int i, int i2,
                              int i3) {
        this.kind = i3;
        this.conversation = obj;
        this.state = obj2;
        this.modifier = modifier;
        this.content = function;
        this.flags = i;
        this.changedBits = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                PlanScreens.SubscribeButton((AgentUiState) this.conversation, (AgentUiActions) this.state, (Z.q_2) this.modifier, (I5.a_2) this.content, (N.p_2) obj, Composables.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                WeatherUiKt.labelledValue((String) this.conversation, (String) this.state, this.modifier, (Function2) this.content, (Composer) obj, Composables.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
        }
    }
}
