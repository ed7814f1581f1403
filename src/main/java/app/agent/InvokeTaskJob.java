package app.agent;

/**
 * The block DispatchThunk kind 1 runs under runBlocking: it asks the manager's remote launcher for
 * its token and returns it.
 */
public final class InvokeTaskJob extends A5.i_2 implements I5.e_2 {
    public final RemoteSessionManager manager;
    public int label;

    public InvokeTaskJob(RemoteSessionManager manager, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new InvokeTaskJob(this.manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InvokeTaskJob) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0: {
                kotlin.ResultKt.throwOnFailure(result);
                this.label = 1;
                Object token = this.manager.launchRemote(this);
                return token == suspended ? suspended : token;
            }
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
