/*
 * Immutable value holding the current step of an accessibility unlock guide and two flags, with
 * value equality, hashing and a readable string form.
 */
package app.agent;

import app.common.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class A11yUnlockGuide {
    public final AccessChoice step;
    public final boolean launched;
    public final boolean stillOff;

    /**
     * mask marks the arguments the caller left out: bit 1 replaces step with AccessChoice.TRY, bit
     * 2 forces launched to false and bit 4 forces stillOff to false. Example: mask 5 with launched
     * true and stillOff true gives (TRY, true, false).
     */
    public A11yUnlockGuide(AccessChoice step, boolean launched, boolean stillOff, int mask) {
        if ((mask & 1) != 0) {
            step = AccessChoice.TRY;
        }
        Intrinsics.checkNotNullParameter(step, "step");
        boolean launchedValue = (mask & 2) != 0 ? false : launched;
        boolean stillOffValue = (mask & 4) != 0 ? false : stillOff;

        this.step = step;
        this.launched = launchedValue;
        this.stillOff = stillOffValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof A11yUnlockGuide)) {
                return false;
            }
            A11yUnlockGuide a11yUnlockGuide = (A11yUnlockGuide) obj;
            if (this.step != a11yUnlockGuide.step) {
                return false;
            }
            if (this.launched != a11yUnlockGuide.launched || this.stillOff != a11yUnlockGuide.stillOff) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes in all three fields so equal guides hash equally; any field added to equals must
        // be added here too.
        return Boolean.hashCode(this.stillOff) + HashCombiner.combine(this.step.hashCode() * 31, 31, this.launched);
    }

    @Override
    public final String toString() {
        return "A11yUnlockGuide(step=" + this.step + ", launched=" + this.launched + ", stillOff=" + this.stillOff + ")";
    }
}
