/*
 * Function object bound to SharedLazy.icuLatin that transliterates text with the shared ICU
 * Transliterator held in SharedLazy.shared$delegate. It never returns null: if the transliterator
 * is absent or throws, the input comes back unchanged.
 */
package app.agent;

import android.icu.text.Transliterator;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class IcuLatinTransliterator extends FunctionReferenceImpl implements Function1 {
    public static final IcuLatinTransliterator INSTANCE = new IcuLatinTransliterator(1, SharedLazy.class, "icuLatin", "icuLatin(Ljava/lang/String;)Ljava/lang/String;", 1);

    public IcuLatinTransliterator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) { return invoke((String) p0); }

    public final String invoke(String p0) {
        Object it;
        Intrinsics.checkNotNullParameter(p0, "p0");
        try {
            // The lazy value may be null. That case and any thrown exception both end in returning
            // p0 as given.
            Transliterator transliterator = (Transliterator) SharedLazy.shared.getValue();
            it = transliterator != null ? transliterator.transliterate(p0) : null;
        } catch (Throwable th) {
            it = ResultKt.createFailure(th);
        }
        if (it instanceof Result.Failure) {
            it = null;
        }
        String it2 = (String) it;
        if (it2 != null) {
            return it2;
        }
        return p0;
    }
}
