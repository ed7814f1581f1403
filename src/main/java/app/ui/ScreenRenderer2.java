/*
 * Deferred screen renderer that calls either valueLimits.screenContent or
 * valueLimits.screenOverlay with the captured state, callbacks and modifier, passing on the
 * composer it is invoked with.
 */
package app.ui;

public final class ScreenRenderer2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.ui.AgentUiState state;
    public final AgentUiActions callbacks;
    public final Z.q_2 modifier;
    public final int $flags;
    public final int kind;

    public ScreenRenderer2(app.ui.AgentUiState state, AgentUiActions callbacks, Z.q_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        N.p_2 composer = (N.p_2) obj;
        ((Number) obj2).intValue();
        // kind 0 selects screenContent; every other value, negative ones included, selects
        // screenOverlay. Both receive $flags with bit 0 forced on through updateChangedFlags, so 4
        // becomes 5.
        switch (i) {
            case 0:
                valueLimits.screenContent(this.state, this.callbacks, this.modifier, composer, N.d_2.updateChangedFlags(this.$flags | 1));
                break;
            default:
                valueLimits.screenOverlay(this.state, this.callbacks, this.modifier, composer, N.d_2.updateChangedFlags(this.$flags | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
