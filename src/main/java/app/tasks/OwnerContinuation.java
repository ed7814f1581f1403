/*
 * Carries resumption state for AppRepository.loadOwner. On resume it keeps the incoming result,
 * sets bit 31 of label, and calls loadOwner again with null and itself.
 */
package app.tasks;

public final class OwnerContinuation extends B5.c_2 {
    public Object result;
    public int label;
    public final AppRepository repository;

    public OwnerContinuation(AppRepository appRepository, B5.c_2 continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadOwner(null, this);
    }
}
