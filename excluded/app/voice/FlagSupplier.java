/*
 * Zero-argument function that reads one of two Boolean checks from an AudioSessionOwner, chosen by
 * kind: 0 calls primaryCheck, and any other value calls secondaryCheck.
 */
package app.voice;

import kotlin.jvm.functions.Function0;

public final class FlagSupplier implements Function0 {
    public final int kind;
    public final AudioSessionOwner session;

    public FlagSupplier(AudioSessionOwner audioSessionOwner, int kind) {
        this.kind = kind;
        this.session = audioSessionOwner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        AudioSessionOwner owner = this.session;
        switch (kind) {
            case 0:
                Boolean primary = (Boolean) owner.primaryCheck.invoke();
                // Unboxing here makes a null result from the check throw NullPointerException
                // instead of being returned.
                primary.booleanValue();
                return primary;
            default:
                Boolean secondary = (Boolean) owner.secondaryCheck.invoke();
                secondary.booleanValue();
                return secondary;
        }
    }
}
