/*
 * Coroutine body that writes one info line under tag MiriDrive, reporting whether
 * WakeWordController.isProjecting is true for the application. create builds a fresh instance
 * bound to the same application for each run. invoke runs the body directly without suspending and
 * returns the unit value.
 */
package app.voice;

import android.util.Log;

import dev.dalmedor.app.AgentApplication;

public final class ProjectionLogCoroutine extends B5.i_2 implements J5.e_2 {
    public final AgentApplication application;

    public ProjectionLogCoroutine(AgentApplication application, z5.c_2 completion) {
        super(2, completion);
        this.application = application;
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 completion) {
        return new ProjectionLogCoroutine(this.application, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        ProjectionLogCoroutine coroutine = (ProjectionLogCoroutine) create((V5.B_2) coroutineScope, (z5.c_2) completion);
        u5.z_2 unit = u5.z_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        Log.i("MiriDrive", "Android Auto projecting=" + WakeWordController.isAndroidAutoConnected(this.application));
        return u5.z_2.a;
    }
}
