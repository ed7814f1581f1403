/*
 * Converts the shared progress level into a revealed character count for one line, staggering each
 * line's start by 1.1 per index and using a shorter duration when that line's flag is set.
 */
package app.ui;

import app.miri.support.UiHelpersKt;

public final class TextRevealProgress implements I5.a_2 {
    public final N.g0_2 snapshot;
    public final WaveAnimationState progressInfo;
    public final int index;
    public final TextWithFlag textSource;

    public TextRevealProgress(N.g0_2 snapshot, WaveAnimationState progressInfo, int i, TextWithFlag textSource) {
        this.snapshot = snapshot;
        this.progressInfo = progressInfo;
        this.index = i;
        this.textSource = textSource;
    }

    // Number of characters of the line that are revealed at the current progress.
    @Override
    public final Object invoke() {
        this.snapshot.h();
        int length = this.textSource.text.length();
        WaveAnimationState progressInfo = this.progressInfo;
        progressInfo.getClass();
        int i = this.index;
        // Index 2 starts at 2.2 + 2.1 + 0.18 = 4.48; at level 4 the ratio is negative and clamps
        // to 0, and at level 6 unflagged it is (6 − 4.48) / 0.85 ≈ 1.79, clamped to 1, so a
        // 10-character line shows all 10.
        float start = (i * 1.1f) + 2.1f + 0.18f;
        float duration = ((Boolean) progressInfo.flags.get(i)).booleanValue() ? 0.5f : 0.85f;
        return Integer.valueOf((int) (UiHelpersKt.coerceFloat((progressInfo.level - start) / duration, 0.0f, 1.0f) * length));
    }
}
