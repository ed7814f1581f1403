/*
 * Coroutine body that runs once: when the captured ChatJob's value is above 0.5 it calls animateTo
 * with 0.0f, 0.0f and 0.3f, and otherwise it does nothing. create copies the job into a new
 * instance for each continuation, and invoke builds that instance and runs it straight away.
 */
package app.ui;

public final class ProgressAnimationJob extends B5.i_2 implements J5.e_2 {
    public final ChatJob animatable;

    public ProgressAnimationJob(ChatJob chatJob, z5.c_2 continuation) {
        super(2, continuation);
        this.animatable = chatJob;
    }

    @Override
    public final z5.c_2 create(Object value, z5.c_2 continuation) {
        return new ProgressAnimationJob(this.animatable, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressAnimationJob) create((V5.B_2) scope, (z5.c_2) continuation)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(result);
        if (this.animatable.value > 0.5f) {
            this.animatable.animateTo(0.0f, 0.0f, 0.3f);
        }
        return u5.z_2.a;
    }
}
