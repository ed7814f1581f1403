/*
 * Two-argument predicate over a ConnectionState that yields true while the phase is LISTENING or
 * SPEAKING.
 */
package app.voice;

import app.talvalix.text.ConnectionPhase;
import app.talvalix.text.ConnectionState;

public final class ActiveCheck extends B5.i_2 implements J5.e_2 {
    public Object state;

    @Override
    public final z5.c_2 create(Object value, z5.c_2 completion) {
        ActiveCheck check = new ActiveCheck(2, completion);
        check.state = value;
        return check;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call creates a new instance bound to the given state and evaluates it at once with
        // u5.z_2.a.
        return ((ActiveCheck) create((ConnectionState) o, (z5.c_2) o1)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        A5.a_2 suspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(o);
        ConnectionPhase phase = ((ConnectionState) state).phase;
        // Every other phase gives false; SpeakingCheck differs only in rejecting LISTENING.
        return phase == ConnectionPhase.LISTENING || phase == ConnectionPhase.SPEAKING;
    }

    public ActiveCheck(int arity, z5.c_2 completion) {
        super(arity, completion);
    }
}
