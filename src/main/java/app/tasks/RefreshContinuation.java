/*
 * Carries resumption state for AppRepository.refresh. On resume it records the incoming result,
 * marks label, and calls refresh again with a null first argument and itself.
 */
package app.tasks;

import app.talvalix.text.ChatMessage;

public final class RefreshContinuation extends B5.c_2 {
    public AppRepository spilledRepository;
    public ChatMessage message;
    public Object result;
    public int label;

    public final AppRepository repository;

    public RefreshContinuation(AppRepository appRepository, B5.c_2 continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only bit 31, leaving the lower label bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(null, this);
    }
}
