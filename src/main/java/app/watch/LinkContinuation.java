/*
 * Keeps the saved locals and resume state for WatchController.resolveSession. invokeSuspend stores
 * the incoming result and sets the top bit of state. It then calls resolveSession again, with null
 * as the first argument and this continuation as the second.
 */
package app.watch;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation that {@code WatchController.resolveSession} runs against.
 */
public final class LinkContinuation extends ContinuationImpl {
    public WatchController savedLink;
    public String savedNode;
    public String savedText;
    public Object result;
    public int state;
    public final WatchController link;

    public LinkContinuation(WatchController link, ContinuationImpl completion) {
        super(completion);
        this.link = link;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return link.resolveSession(null, this);
    }
}
