/*
 * Holds the suspension state for AppRepository.fetch. On resume it saves the result, sets the top
 * bit of state, and re-enters fetch with null and itself.
 */
package app.tasks;

public final class FetchContinuation extends B5.c_2 {
    public Object result;
    public final AppRepository owner;
    public int state;

    public FetchContinuation(AppRepository appRepository, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
