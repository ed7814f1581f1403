/*
 * Wraps a fixed page indicator call as a two-argument function, holding the label, icon, seed and
 * flags and forwarding them with the composer on each call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.node.Composables;
import app.node.GroupComposer;

public final class ScreenRenderer implements Function2 {
    public final int labelRes;
    public final int iconRes;
    public final long animationSeed;
    public final int modifierFlags;

    /**
     * The argument order differs from the field order: the flags come third and the seed comes
     * last.
     */
    public ScreenRenderer(int labelRes, int iconRes, int modifierFlags, long animationSeed) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.animationSeed = animationSeed;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Bit 1 is always set on the stored flags before they pass through updateFlags.
        int combinedFlags = Composables.updateFlags(this.modifierFlags | 1);
        IntroScreenKt.PageIndicator(this.labelRes, this.iconRes, this.animationSeed, (N.p_2) composer, combinedFlags);
        return Unit.INSTANCE;
    }
}
