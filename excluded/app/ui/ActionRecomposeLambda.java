/*
 * Callback that calls one of four composables again, chosen by kind, and holds its two reference
 * arguments as Objects that each branch casts back. Kinds 0 and 2 and the default pass the flags
 * field through N.d_2.Z and forward mask unchanged. Kind 1 reverses those two roles.
 */
package app.ui;

import app.voice.Option;

public final class ActionRecomposeLambda implements J5.e_2 {

    public final int kind;
    public final Object subject;
    public final int flags;
    public final Object onClick;
    public final int mask;

    /**
     * Builds kind 1, where flags is handed to NamedListItem as a plain argument and mask supplies
     * the changed bits.
     */
    public ActionRecomposeLambda(Option subject, int flags, J5.a_2 onClick, int mask) {
        this.kind = 1;
        this.subject = subject;
        this.flags = flags;
        this.onClick = onClick;
        this.mask = mask;
    }

    /**
     * The types of subject and onClick depend on kind. Kind 0 holds a String and a V.b_2, and kind
     * 2 holds a Z.q_2 and a V.b_2. Any other kind holds an IntroState and a Z.q_2.
     */
    public ActionRecomposeLambda(Object subject, Object onClick, int flags, int mask, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.onClick = onClick;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        N.p_2 composer = (N.p_2) p1;
        Integer changedArg = (Integer) p2;
        switch (kind) {
            case 0: {
                changedArg.getClass();
                int changed = N.d_2.Z(flags | 1);
                V.b_2 content = (V.b_2) this.onClick;
                int mask = this.mask;
                PermissionScreens.sectionHeader((String) subject, content, composer, changed, mask);
                return u5.z_2.a;
            }
            case 1: {
                changedArg.intValue();
                // Only in this branch is bit 0 set on mask instead of on flags.
                int changed = N.d_2.Z(mask | 1);
                PermissionScreens.class.getClass();
                ActionCards.NamedListItem((Option) subject, flags, (J5.a_2) onClick, composer, changed);
                return u5.z_2.a;
            }
            case 2: {
                changedArg.getClass();
                int changed = N.d_2.Z(flags | 1);
                V.b_2 content = (V.b_2) this.onClick;
                int mask = this.mask;
                AuthManager.AuthLayout((Z.q_2) this.subject, content, composer, changed, mask);
                return u5.z_2.a;
            }
            default: {
                changedArg.getClass();
                int changed = N.d_2.Z(flags | 1);
                Z.q_2 modifier = (Z.q_2) this.onClick;
                int mask = this.mask;
                IntroScreensKt.StepLabel((IntroState) subject, modifier, composer, changed, mask);
                return u5.z_2.a;
            }
        }
    }
}
