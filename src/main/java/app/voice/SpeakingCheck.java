/*
 * Two-argument predicate that takes a ConnectionState and yields true only when its phase is
 * SPEAKING.
 */
package app.voice;

import app.talvalix.text.ConnectionPhase;
import app.talvalix.text.ConnectionState;

public final class SpeakingCheck extends B5.i_2 implements J5.e_2 {
    public Object state;

    @Override
    public final z5.c_2 create(Object value, z5.c_2 completion) {
        SpeakingCheck check = new SpeakingCheck(2, completion);
        check.state = value;
        return check;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call builds a fresh instance bound to the given state and evaluates it at once, so
        // separate checks share no state.
        return ((SpeakingCheck) create((ConnectionState) o, (z5.c_2) o1)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        A5.a_2 suspended = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(o);
        // LISTENING and every other phase give false; ActiveCheck also accepts LISTENING.
        return ((ConnectionState) state).phase == ConnectionPhase.SPEAKING;
    }

    public SpeakingCheck(int arity, z5.c_2 completion) {
        super(arity, completion);
    }
}
