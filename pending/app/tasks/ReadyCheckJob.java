/*
 * Evaluates two inputs given together: e stores the ListeningState and SessionSettings on a fresh
 * instance and runs its body at once, which answers with a Boolean.
 */
package app.tasks;

/**
 * True once a listening state exists and the session settings hold their brief.
 */
public final class ReadyCheckJob extends B5.i_2 implements J5.f_2 {
    public ListeningState listening;
    public SessionSettings settings;

    public ReadyCheckJob(int i2, z5.c_2 continuation) {
        super(i2, continuation);
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ReadyCheckJob permissionorgrantReadyCheckJob = new ReadyCheckJob(3, (z5.c_2) obj3);
        permissionorgrantReadyCheckJob.listening = (ListeningState) obj;
        permissionorgrantReadyCheckJob.settings = (SessionSettings) obj2;
        return permissionorgrantReadyCheckJob.invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 count = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        ListeningState listeningState = this.listening;
        // settings is read only when listening is non-null, so settings must not be null in that
        // case. With listening null the answer is false whatever settings holds.
        return Boolean.valueOf(listeningState != null && this.settings.brief != null);
    }
}
