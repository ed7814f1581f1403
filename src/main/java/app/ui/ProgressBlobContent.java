/*
 * Captures the arguments of ProgressBlobs.BlobProgressIndicator so it can run later with the N.p_2
 * given as the first argument of invoke.
 */
package app.ui;

import app.speech.SpeechState;

public final class ProgressBlobContent implements I5.e_2 {
    public final Z.q_2 modifier;
    public final SpeechState item;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final int flags;
    public final int mask;

    public ProgressBlobContent(Z.q_2 modifier2, SpeechState progressItem, boolean z, boolean z6, int i, int i2) {
        this.modifier = modifier2;
        this.item = progressItem;
        this.isSelected = z;
        this.isEnabled = z6;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).getClass();
        int i = this.flags;
        // Only flags gets its low bit set before N.d_2.X, while mask goes through unchanged, and
        // the Integer argument is cast but never read.
        int i2 = N.d_2.X(i | 1);
        ProgressBlobs.BlobProgressIndicator(this.modifier, this.item, this.isSelected, this.isEnabled, composer, i2, this.mask);
        return t5.z_2.a;
    }
}
