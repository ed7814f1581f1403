/*
 * A singleton function reference to Defaults.icuLatin that transliterates a string with the
 * Transliterator held lazily in Defaults.lazyValue. If that transliterator is null, throws, or
 * yields null, the input string is returned unchanged, so callers get their text back rather than
 * null.
 */
package app.agent3;

import android.icu.text.Transliterator;
import app.util.ResultUtils;
import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class IcuLatinFunction extends FunctionReferenceImpl implements Function1 {
    public static final IcuLatinFunction INSTANCE = new IcuLatinFunction(1, Defaults.class, "icuLatin", "icuLatin(Ljava/lang/String;)Ljava/lang/String;", 1);

    public IcuLatinFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object object) {
        String string = (String) object;
        Intrinsics.e(string, "p0");
        Object ex = null;
        Object transliterated;
        try {
            // Reading the lazy value sits inside the try, so a failure while creating the
            // transliterator is caught as well.
            Transliterator transliterator = (Transliterator) Defaults.lazyValue.getValue();
            if (transliterator != null) {
                transliterated = transliterator.transliterate(string);
            } else {
                transliterated = null;
            }
        }
        catch (Throwable cause) {
            transliterated = ResultUtils.m(cause);
        }
        // A failed or unavailable transliteration falls back to the input text.
        String text = (String) (!(transliterated instanceof Result.Failure) ? transliterated : ex);
        return text != null ? text : string;
    }
}
