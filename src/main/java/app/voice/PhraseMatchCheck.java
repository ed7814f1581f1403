/*
 * A suspend predicate over a RetryFlag that is true only when the flag is active and its text
 * equals the phrase fixed at construction. It runs straight through without suspending.
 */
package app.voice;

import app.talvalix.text.RetryFlag;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseMatchCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;
    /**
     * Carried into every copy that create makes, so all instances made from one test the same
     * phrase.
     */
    public final String phrase;

    public PhraseMatchCheck(String str, Continuation continuation) {
        super(2, continuation);
        this.phrase = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance bound to the flag, runs it immediately with Unit and returns its
        // Boolean.
        RetryFlag flag = (RetryFlag) obj;
        PhraseMatchCheck phraseMatchCheck = (PhraseMatchCheck) create(flag, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return phraseMatchCheck.invokeSuspend(unit);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PhraseMatchCheck phraseMatchCheck = new PhraseMatchCheck(this.phrase, continuation);
        phraseMatchCheck.input = obj;
        return phraseMatchCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        RetryFlag flag = (RetryFlag) this.input;
        // areEqual accepts null on either side, so a null text matches only a null phrase, and an
        // inactive flag never matches.
        if (flag.isActive() && Intrinsics.areEqual(flag.text, this.phrase)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
