/*
 * Runs one of four behaviours chosen by kind, and enabled splits each of them into two branches.
 * handler, scope and target are untyped and are cast differently in each branch. Kinds 0 and 1
 * either write to the target holder or forward a value to a callback on the AgentUiActions held in
 * scope. Kind 2 computes and returns a new f0.c_2 offset, and any other kind either runs handler
 * or passes a LaunchedStateTask to U5.D_2.y. Every branch except kind 2 returns t5.z_2.a.
 */
package app.ui;

import java.util.List;

import model.Offsets;
import subscription.PlanOffer;

public final class CallbackAction implements I5.a_2 {
    public final int kind;
    public final boolean enabled;
    public final Object handler;
    public final Object scope;
    public final Object target;

    /**
     * Callers must pass objects whose types match the casts that invoke makes for the chosen kind
     * and enabled value, or the cast fails with ClassCastException when the action runs.
     */
    public CallbackAction(final int kind, final Object handler, final Object scope, final Object target, final boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.handler = handler;
        this.scope = scope;
        this.target = target;
    }

    /**
     * Fixes kind at 2, so invoke reads handler as ChatLayoutSlots and reads target and scope as
     * N.b0_2 holders of packed values.
     */
    public CallbackAction(final boolean enabled, final ChatLayoutSlots handler, final N.b0_2 target, final N.b0_2 scope) {
        this.kind = 2;
        this.enabled = enabled;
        this.handler = handler;
        this.target = target;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        final t5.z_2 unit = t5.z_2.a;
        final Object scope = this.scope;
        final Object target = this.target;
        final Object handler = this.handler;
        final boolean enabled = this.enabled;
        switch (this.kind) {
            case 0: {
                final String name = (String) handler;
                // ComposableScreen builds this kind with enabled set to the model's restricted
                // flag. A restricted name is only written into the target holder; any other name
                // goes to onModelSelected.
                if (enabled) {
                    final List defaults = ModelSheetKt.effortLevels;
                    ((N.b0_2) target).setValue(name);
                } else {
                    ((AgentUiActions) scope).onModelSelected.invoke(name);
                }
                return unit;
            }
            case 1: {
                if (enabled) {
                    final N.b0_2 flag = (N.b0_2) target;
                    final app.graphics.B_2 gradient = PlanScreens.gradientBrush;
                    flag.setValue(Boolean.TRUE);
                } else {
                    final PlanOffer planOffer = (PlanOffer) handler;
                    // A null offer makes the call do nothing beyond returning t5.z_2.a.
                    if (planOffer != null) {
                        ((AgentUiActions) scope).onSubscribe.invoke(planOffer);
                    }
                }
                return unit;
            }
            case 2: {
                long offset;
                if (enabled) {
                    // Packed size: width in the high 32 bits, height in the low 32 bits
                    final long size = ((S0.j_2) ((N.b0_2) target).getValue()).a;
                    // The low half is cast to int before scaling, so a height of 1000 gives a
                    // second argument of 300.0f, while the width is passed unscaled.
                    offset = Offsets.offsetOf((int) (size >> 32), (int) (size & 0xFFFFFFFFL) * 0.3f);
                } else {
                    final long anchor = ((f0.c_2) ((ChatLayoutSlots) handler).dockState.getValue()).a;
                    // An anchor that Offsets.isSpecified rejects is returned unchanged instead of
                    // being combined with the scope holder's value.
                    offset = Offsets.isSpecified(anchor) ? f0.c_2.h(anchor, ((f0.c_2) ((N.b0_2) scope).getValue()).a) : anchor;
                }
                return new f0.c_2(offset);
            }
            // Covers every kind other than 0, 1 and 2, including negative values.
            default: {
                if (enabled) {
                    ((I5.a_2) handler).invoke();
                } else {
                    final LaunchedStateTask task = new LaunchedStateTask((v.d_2) target, null);
                    U5.D_2.y((Z5.c_2) scope, null, null, task, 3);
                }
                return unit;
            }
        }
    }
}
