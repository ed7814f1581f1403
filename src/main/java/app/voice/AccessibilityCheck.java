/*
 * A two-argument suspend lambda over a String that looks at the value of
 * ConnectionState.current.serviceFlow. A null value gives false; any other value ends in a
 * ClassCastException.
 */
package app.voice;

import accessibility.ConnectionState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AccessibilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object input;

    public AccessibilityCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // Builds a fresh instance bound to the argument and runs it at once with Unit. Its result
        // is discarded, so this call either throws or returns false.
        AccessibilityCheck accessibilityCheck = (AccessibilityCheck) create(str, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accessibilityCheck.invokeSuspend(unit);
        return Boolean.FALSE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance always has arity 2 and keeps the argument in input for invokeSuspend.
        AccessibilityCheck accessibilityCheck = new AccessibilityCheck(2, continuation);
        accessibilityCheck.input = obj;
        return accessibilityCheck;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        String str = (String) this.input;
        // A connected service fails with a cast error.
        if (((Y5.V_2) ConnectionState.current.serviceFlow).getValue() != null) {
            throw new ClassCastException();
        }
        return Boolean.FALSE;
    }
}
