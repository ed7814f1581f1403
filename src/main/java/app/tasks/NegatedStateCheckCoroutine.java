/*
 * A two-argument suspend lambda that takes a ConnectionState and yields true when it is not
 * connected. invoke builds a fresh instance through create, which stores the state, then runs
 * invokeSuspend and returns its Boolean directly.
 */
package app.tasks;

import app.talvalix.text.ConnectionState;

public final class NegatedStateCheckCoroutine extends B5.i_2 implements J5.e_2 {
    public Object state;

    public NegatedStateCheckCoroutine(int i, z5.c_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        // create always passes 2 as the superclass int, the same count as the arguments invoke
        // takes.
        NegatedStateCheckCoroutine negatedStateCheckCoroutine = new NegatedStateCheckCoroutine(2, continuation);
        negatedStateCheckCoroutine.state = obj;
        return negatedStateCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NegatedStateCheckCoroutine) create((ConnectionState) obj, (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        return Boolean.valueOf(!((ConnectionState) this.state).isConnected());
    }
}
