package app.ui;

import app.node.ObservableState;

/**
 * The welcome scaffold's content slot (padding, composer, changed): the chat list
 * (valueLimits.screenContent); while the chat holds notes alone its empty-chat item is the landing
 * content, whose sphere position goes into pointerOffset (the backdrop glows there).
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
        ObservableState offset = this.pointerOffset;
        J5.c_2 onSpherePlaced = placed -> {
            if (offset instanceof app.node.MutableState) {
                ((app.node.MutableState) offset).setValue(placed);
            }
            return kotlin.Unit.INSTANCE;
        };
        valueLimits.screenContent(this.model, this.callbacks, null, onSpherePlaced, composer, 0);
        return t5.z_2.a;
    }
}
