package app.ui;

import app.node.ObservableState;

/**
 * The welcome scaffold's content slot (padding, composer, changed): while the chat holds notes
 * alone it shows the landing content, whose sphere position goes into pointerOffset (the backdrop
 * glows there); otherwise the chat's messages.
 */
public final class ChatBodyContent implements I5.f_2 {
    public final ChatLayoutSlots flags;
    public final AgentUiState model;
    public final AgentUiActions callbacks;
    public final ObservableState pointerOffset;

    public ChatBodyContent(ChatLayoutSlots flags, AgentUiState model, AgentUiActions callbacks, ObservableState pointerOffset) {
        this.flags = flags;
        this.model = model;
        this.callbacks = callbacks;
        this.pointerOffset = pointerOffset;
    }

    @Override
    public final Object d(Object padding, Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changed).intValue() & 0x11) == 16 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        if (SphereScreen.hasNoteItems(this.model)) {
            composer.Q(-684250001);
            ObservableState offset = this.pointerOffset;
            kotlin.jvm.functions.Function1<Object, Object> onSpherePlaced = placed -> {
                if (offset instanceof app.node.MutableState) {
                    ((app.node.MutableState) offset).setValue(placed);
                }
                return kotlin.Unit.INSTANCE;
            };
            SphereScreen.ConnectContent(this.model, this.callbacks, onSpherePlaced, null, composer, 0);
            composer.p(false);
        } else {
            composer.Q(-684250002);
            valueLimits.screenContent(this.model, this.callbacks, null, composer, 0);
            composer.p(false);
        }
        return t5.z_2.a;
    }
}
