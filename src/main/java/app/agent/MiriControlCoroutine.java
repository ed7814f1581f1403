/*
 * Coroutine body that answers whether a Browsing state has MIRI control. create stores the state in
 * a new instance of arity 2, invoke runs it immediately, and invokeSuspend compares control with
 * Origin.MIRI by reference.
 */
package app.agent;

import app.agent3.Browsing;
import app.agent3.Origin;

public final class MiriControlCoroutine extends B5.i_2 implements J5.e_2 {
    public Object state;

    public MiriControlCoroutine(int arity, z5.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 continuation) {
        MiriControlCoroutine miriControlCoroutine = new MiriControlCoroutine(2, continuation);
        // The state must be set here before invokeSuspend runs, because invokeSuspend casts it to
        // Browsing.
        miriControlCoroutine.state = value;
        return miriControlCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((MiriControlCoroutine) create((Browsing) value, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 coroutineSuspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        return Boolean.valueOf(((Browsing) this.state).control == Origin.MIRI);
    }
}
