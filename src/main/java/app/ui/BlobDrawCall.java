package app.ui;

import app.speech.SpeechState;

/**
 * Deferred call to GradientBackdrop.drawGradientBackground that keeps the original arguments and
 * both masks, so the restart scope draws the backdrop again with the same inputs.
 */
public final class BlobDrawCall implements I5.e_2 {
    public final Z.q_2 modifier;
    public final SpeechState state;
    public final boolean echoPending;
    public final boolean userTalking;
    public final int changed;
    public final int defaults;

    public BlobDrawCall(Z.q_2 modifier, SpeechState state, boolean echoPending, boolean userTalking, int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.echoPending = echoPending;
        this.userTalking = userTalking;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on; the defaults mask passes through untouched.
        GradientBackdrop.drawGradientBackground(this.modifier, this.state, this.echoPending, this.userTalking, (N.p_2) composer, N.d_2.X(this.changed | 1), this.defaults);
        return t5.z_2.a;
    }
}
