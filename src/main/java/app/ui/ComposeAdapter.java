/*
 * Callback that renders one of two composables from stored values. When $theme is 0 it calls
 * ReplayButton with $drawables as an I5.a_2; any other value calls IntroBackground with it as a
 * V.b_2.
 */
package app.ui;

public final class ComposeAdapter implements I5.e_2 {
    public final long $containerColor;
    public final kotlin.Function $drawables;
    public final int $statsBitmap;
    public final int $theme;

    public ComposeAdapter(long j, kotlin.Function function, int changed, int index) {
        this.$theme = index;
        this.$containerColor = j;
        this.$drawables = function;
        this.$statsBitmap = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Integer) obj2).intValue();
        switch (this.$theme) {
            case 0:
                // Both branches set bit 1 before N.d_2.X (0 becomes 1); the second argument must
                // be an Integer, though its value is unused.
                int replayFlags = N.d_2.X(this.$statsBitmap | 1);
                ButtonAnimationKt.ReplayButton(this.$containerColor, (I5.a_2) this.$drawables, composer, replayFlags);
                return t5.z_2.a;
            default:
                int surfaceFlags = N.d_2.X(this.$statsBitmap | 1);
                IntroScreenKt.IntroBackground(this.$containerColor, (V.b_2) this.$drawables, composer, surfaceFlags);
                return t5.z_2.a;
        }
    }
}
