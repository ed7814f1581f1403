/*
 * Replays a composable with a saved target and flags. Kind 0 calls ButtonsKt.SheetIcon and any
 * other kind calls IntroScreenKt.LtrWrapper, both with the changed value after bit 0 is set and
 * with flags passed unchanged.
 */
package app.ui;

public final class ContentLambda4 implements I5.e_2 {
    public final int kind;
    public final int changed;
    public final int flags;
    public final Object target;

    /**
     * kind comes from the caller, and only 0 selects SheetIcon.
     */
    public ContentLambda4(Object target, int changed, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final N.p_2 $composer = (N.p_2) composerObject;
        switch (this.kind) {
            case 0:
                int updatedFlags = N.d_2.X(this.changed | 1);
                ButtonsKt.SheetIcon((l0.f_2) this.target, $composer, updatedFlags, this.flags);
                return t5.z_2.a;
            default:
                int updatedFlags2 = N.d_2.X(this.changed | 1);
                IntroScreenKt.LtrWrapper((Z.q_2) this.target, $composer, updatedFlags2, this.flags);
                return t5.z_2.a;
        }
    }
}
