/*
 * Initializer of the shared lazy values in SharedLazy, kind picking which. Kind 0 builds the ICU
 * transliterator that turns any script into plain Latin ASCII ("Any-Latin; Latin-ASCII"); a
 * device without that transform gives null, which IcuLatinTransliterator treats as "keep the text".
 */
package app.agent;

import android.icu.text.Transliterator;
import kotlin.jvm.functions.Function0;

public final class SharedInitializer implements Function0 {
    public final int kind;

    public SharedInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            throw new IllegalArgumentException("unknown shared value " + this.kind);
        }
        try {
            return Transliterator.getInstance("Any-Latin; Latin-ASCII");
        } catch (Throwable th) {
            return null;
        }
    }
}
