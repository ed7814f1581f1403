/*
 * Coroutine body that reports whether a Browsing state is under MIRI control. create wraps the
 * state in a fresh instance, invoke runs it straight away, and invokeSuspend returns true only
 * when control is Origin.MIRI.
 */
package app.agent;

import app.agent3.Browsing;
import app.agent3.Origin;

public final class MiriCheckCoroutine extends B5.i_2 implements J5.e_2 {
    public Object state;

    public MiriCheckCoroutine(int arity, z5.c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 continuation) {
        MiriCheckCoroutine miriCheckCoroutine = new MiriCheckCoroutine(2, continuation);
        miriCheckCoroutine.state = value;
        return miriCheckCoroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value is cast to Browsing here, so any other argument type throws
        // ClassCastException before the check runs.
        return ((MiriCheckCoroutine) create((Browsing) value, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 coroutineSuspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        return Boolean.valueOf(((Browsing) this.state).control == Origin.MIRI);
    }
}
