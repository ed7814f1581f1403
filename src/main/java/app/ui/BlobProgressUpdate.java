package app.ui;

import app.speech.SpeechState;

/**
 * Deferred call to BlobProgressIndicator that keeps the original arguments and both masks.
 */
public final class BlobProgressUpdate implements I5.e_2 {
    public final Z.q_2 modifier;
    public final SpeechState state;
    public final boolean echoPending;
    public final boolean userTalking;
    public final int flags;
    public final int defaults;

    public BlobProgressUpdate(Z.q_2 modifier, SpeechState state, boolean echoPending, boolean userTalking, int flags, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.echoPending = echoPending;
        this.userTalking = userTalking;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is forced on; the defaults mask passes through untouched.
        ProgressBlobs.BlobProgressIndicator(this.modifier, this.state, this.echoPending, this.userTalking, (N.p_2) obj, N.d_2.X(this.flags | 1), this.defaults);
        return t5.z_2.a;
    }
}
