/*
 * A two-argument suspend lambda that ignores its input and yields Boolean.TRUE. create makes a
 * fresh instance bound to the given continuation. invoke runs invokeSuspend on that instance with
 * Unit and returns TRUE directly, so it never suspends. ResultUtils.w receives the incoming result
 * before TRUE is returned.
 */
package app.agent3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util.ResultUtils;

public final class AlwaysTrueLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public AlwaysTrueLambda(int arity, Continuation continuation) {
    super(arity, continuation);
}

@Override public final Continuation create(java.lang.Object object, Continuation continuation) {
        return (Continuation)new AlwaysTrueLambda(2, continuation);
}

@Override public final java.lang.Object invokeSuspend(java.lang.Object object) {
        ResultUtils.w(object);
        return Boolean.TRUE;
}

@Override
public final Object invoke(Object object, Object continuation) {
    ((AlwaysTrueLambda) create(object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    return Boolean.TRUE;
}
}
