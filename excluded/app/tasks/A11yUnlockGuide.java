/*
 * Value holder for the accessibility unlock guide, holding a step and two flags.
 */
package app.tasks;

import util.HashMix;

public final class A11yUnlockGuide {
    public final boolean launched;
    public final boolean stillOff;
    public final UnlockStep step;

    public A11yUnlockGuide(UnlockStep unlockStep, boolean z, boolean z2, int i) {
        // Bits of i select defaults: bit 1 sets the step to UnlockStep.TRY, bit 2 clears launched,
        // and bit 4 clears stillOff. For example, i = 5 gives step TRY, launched as passed, and
        // stillOff false.
        if ((i & 1) != 0) {
            unlockStep = UnlockStep.TRY;
        }
        K5.l_2.e(unlockStep, "step");
        z = (i & 2) != 0 ? false : z;
        z2 = (i & 4) != 0 ? false : z2;
        this.step = unlockStep;
        this.launched = z;
        this.stillOff = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof A11yUnlockGuide)) {
            return false;
        }
        A11yUnlockGuide a11yUnlockGuide = (A11yUnlockGuide) obj;
        // Step, launched and stillOff must all match; the steps are compared by identity.
        if (this.step != a11yUnlockGuide.step) {
            return false;
        }
        if (this.launched != a11yUnlockGuide.launched) {
            return false;
        }
        return this.stillOff == a11yUnlockGuide.stillOff;
    }

    public final int hashCode() {
        // All three fields feed the hash, so instances that are equal by equals also hash alike.
        return Boolean.hashCode(this.stillOff) + HashMix.mix(this.step.hashCode() * 31, 31, this.launched);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("A11yUnlockGuide(step=");
        sb.append(this.step);
        sb.append(", launched=");
        sb.append(this.launched);
        sb.append(", stillOff=");
        // The result has the form A11yUnlockGuide(step=…, launched=…, stillOff=…).
        return HashMix.finish(sb, this.stillOff, ")");
    }
}
