/*
 * Forwards its stored arguments and the composer to VoiceComponentsKt.MuteButton, with
 * N.d_2.X(changedFlags | 1) as the flags; the changed value given to invoke is unboxed and then
 * ignored, so the flags come only from the constructor.
 */
package app.ui;

public final class SectionWrapper implements I5.e_2 {

    public final int changedFlags;
    public final boolean compact;
    public final boolean visible;
    public final boolean dismissible;
    public final I5.a_2 onDismiss;
    public final Z.q_2 modifier;

    public SectionWrapper(boolean compact,
                          boolean visible,
                          boolean dismissible,
                          I5.a_2 onDismiss,
                          Z.q_2 modifier,
                          int changedFlags
    ) {
        this.compact = compact;
        this.visible = visible;
        this.dismissible = dismissible;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        N.p_2 composer = (N.p_2) composerObj;
        ((Integer) changedObj).intValue();
        // The | 1 sets the lowest bit on every call, whatever changedFlags holds.
        int flags = N.d_2.X(changedFlags | 1);
        VoiceComponentsKt.MuteButton(compact, visible, dismissible, onDismiss, modifier, composer, flags);
        return t5.z_2.a;
    }
}
