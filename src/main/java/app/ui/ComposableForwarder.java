/*
 * Adapts eight different screen functions to one two-argument callback shape, chosen by kind. Each
 * constructor stores the same five fields and differs only in parameter order and declared types.
 * invoke casts the first argument to the composer, casts the second to Integer, then casts payload
 * and extra to whatever the chosen target takes. A mismatch between kind and the stored values
 * therefore fails with a ClassCastException only when invoke runs, not at construction.
 */
package app.ui;

import app.agent2.RunState;
import subscription.SubscriptionStatus;
import t5.e_2;

/**
 * Instances are immutable. The kind fixed at construction decides, on every invoke, which target
 * the stored values go to.
 */
public final class ComposableForwarder implements I5.e_2 {
    public final Object payload;
    public final boolean flag;
    public final Object extra;
    /**
     * Bit flags handed back to the target. Each branch sets the lowest bit on this stored value
     * and passes the result through N.d_2.X. The second argument of invoke is never used for this.
     */
    public final int changedBits;
    public final int kind;

    public ComposableForwarder(boolean flag, Object payload, Object extra, int changedBits, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    /**
     * Typed overload for call sites holding an AgentUiActions and an e_2. Kind 0 and kind 5 cast
     * extra to AgentUiActions, and kind 6 does too.
     */
    public ComposableForwarder(boolean flag, AgentUiActions extra, e_2 payload, int changedBits, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    public ComposableForwarder(Object payload, boolean flag, Object extra, int changedBits, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 6 each have their own target, and every other kind value falls to the
        // microphone button. Every branch returns the same t5.z_2.a value.
        switch(this.kind) {
            case 0: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                PermissionScreens.alwaysOnToggle((s.x_2) payload, flag, (AgentUiActions) extra, composer, N.d_2.X(changedBits | 1));
                return t5.z_2.a;
            }
            case 1: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                ModelSheetKt.StatusBar((app.talvalix.text.RetryFlag) payload, flag, (I5.a_2) extra, composer, N.d_2.X(changedBits | 1));
                return t5.z_2.a;
            }
            case 2: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                ModelSheetKt.ModelRow((AgentUiState) payload, flag, (I5.a_2) extra, composer, N.d_2.X(changedBits | 1));
                return t5.z_2.a;
            }
            case 3: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                PlanScreens.PriceLabel((SubscriptionStatus) payload, flag, (I5.a_2) extra, composer, N.d_2.X(changedBits | 1));
                return t5.z_2.a;
            }
            case 4: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                PlanScreens.DiscountBadge(flag, (Integer) payload, (I5.c_2) extra, composer, N.d_2.X(changedBits | 1));
                return t5.z_2.a;
            }
            case 5: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).getClass();
                PlanScreens.ShowPromoSheet(flag, (AgentUiActions) extra, (V.b_2) payload, composer, N.d_2.X(changedBits | 1));
                return t5.z_2.a;
            }
            case 6: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                PlanScreens.DismissableSurface(flag, (AgentUiActions) extra, (I5.a_2) payload, composer, N.d_2.X(changedBits | 1));
                return t5.z_2.a;
            }
            // MicrophoneButton takes its arguments in a different order: the computed flags come
            // first and the flag field comes last.
            default: {
                N.p_2 composer = (N.p_2) obj;
                ((Integer) obj2).intValue();
                VoiceComponentsKt.MicrophoneButton(N.d_2.X(changedBits | 1), (I5.a_2) payload, composer, (Z.q_2) extra, flag);
                return t5.z_2.a;
            }
        }


    }
}
