/*
 * Requests the prompt's permissions once per pending action. When the selection state does not
 * already hold the owner's id, it stores that id and passes the permission list, as a String
 * array, to the launcher's D method. create copies all four captured values into a new instance
 * for the given continuation, and invoke chains create and invokeSuspend and returns t5.z_2.a in
 * every case.
 */
package app.miri;

import app.agent2.ActionPrompt;

public final class SessionStartCoroutine extends A5.i_2 implements I5.e_2 {
    public final c.i_2 launcher;
    public final ActionPrompt settings;
    public final MiriPendingAction owner;
    public final N.b0_2 selection;

    public SessionStartCoroutine(MiriPendingAction miriPendingAction, c.i_2 statusWrapper, ActionPrompt actionPrompt, N.b0_2 mutableState, y5.c_2 continuation) {
        super(2, continuation);
        this.owner = miriPendingAction;
        this.launcher = statusWrapper;
        this.settings = actionPrompt;
        this.selection = mutableState;
    }

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 continuation) {
        ActionPrompt actionPrompt = this.settings;
        N.b0_2 mutableState = this.selection;
        return new SessionStartCoroutine(this.owner, this.launcher, actionPrompt, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionStartCoroutine sessionStartCoroutine = (SessionStartCoroutine) create((U5.B_2) obj, (y5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        sessionStartCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        t5.z_2 unitB;
        t5.z_2 unit = t5.z_2.a;
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        N.b0_2 mutableState = this.selection;
        String key = this.owner.id;
        // When J5.l_2.a reports that the stored value matches owner.id, the run does nothing, so
        // rerunning for the same action does not repeat the request.
        if (!J5.l_2.a((String) mutableState.getValue(), key)) {
            // The id is stored before the launcher is checked. If the exception below is thrown,
            // the selection already holds the id, and a later run skips the request instead of
            // throwing again.
            mutableState.setValue(key);
            // An empty permission list still yields a zero-length array and still reaches D.
            Object[] strArr = this.settings.permissions.toArray(new String[0]);
            e.h_2 resultLauncher = this.launcher.a.a;
            if (resultLauncher != null) {
                resultLauncher.D(strArr, null);
                unitB = unit;
            } else {
                unitB = null;
            }
            if (unitB == null) {
                throw new IllegalStateException("Launcher has not been initialized");
            }
        }
        return unit;
    }
}
