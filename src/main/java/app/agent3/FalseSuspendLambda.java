/*
 * A two-argument suspend lambda that ignores its input and yields Boolean.FALSE. create makes a
 * fresh instance bound to the given continuation. invoke runs invokeSuspend on that instance with
 * Unit and returns FALSE directly, so it never suspends. ResultUtils.w receives the incoming
 * result first.
 */
package app.agent3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util.ResultUtils;

public final class FalseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public FalseSuspendLambda(int arity, Continuation continuation) {
    super(arity, continuation);
}

@Override public final Continuation create(java.lang.Object object, Continuation continuation) {
        return (Continuation)new FalseSuspendLambda(2, continuation);
}

@Override public final java.lang.Object invokeSuspend(java.lang.Object object) {
        ResultUtils.w(object);
        return Boolean.FALSE;
}

@Override
public final Object invoke(Object object, Object continuation) {
    ((FalseSuspendLambda) create(object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    return Boolean.FALSE;
}
}
