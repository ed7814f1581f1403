/*
 * Carries resumption state for AppRepository.applyArgs. On resume it stores the result, sets bit
 * 31 of label, and calls applyArgs again with three null strings and itself.
 */
package app.tasks;

public final class ArgsContinuation extends B5.c_2 {
    public AppRepository spilledRepository;
    public String firstArg;
    public String secondArg;
    public String thirdArg;
    public Object result;
    public int label;
    public final AppRepository repository;

    public ArgsContinuation(AppRepository appRepository, B5.c_2 continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.applyArgs(null, null, null, this);
    }
}
