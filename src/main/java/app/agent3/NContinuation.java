/*
 * Holds the request, a mutex, start and end times, a title, a retry count, the runner and several
 * untyped saved values of ServiceContext.handleRequest across suspension. On resumption,
 * invokeSuspend records the result, marks state with its sign bit and calls handleRequest with a
 * null first argument and this frame.
 */
package app.agent3;

import app.agent2.ActionRequest;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NContinuation extends ContinuationImpl {
    public ActionRequest request;
    public Mutex stream;
    public long startTime;
    public long endTime;
    public String savedTitle;
    public Object savedP;
    public Object savedO;
    public Object savedN;
    public int state;
    public ServiceContext runner;
    public Object result;
    public int retries;
    public final ServiceContext owner;
    public Object savedR;
    public Object savedF;
    public Object savedE;
    public Object savedD;
    public NContinuation(ServiceContext owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
}

@Override public final Object invokeSuspend(java.lang.Object result) {
        this.state = state | Integer.MIN_VALUE;
        this.result = result;
        return owner.handleRequest(null, this);
}
}
