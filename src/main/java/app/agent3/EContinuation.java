/*
 * Keeps a saved runner pair, a name, a list and an elapsed time of ServiceContext.execute across
 * suspension. On resumption, invokeSuspend records the result, sets the sign bit of state and
 * calls execute with a null first argument and this frame.
 */
package app.agent3;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EContinuation extends ContinuationImpl {
    public ServiceContext savedRunner;
    public String savedName;
    public long elapsed;
    public ServiceContext savedRunnerAlt;
    public List savedList;
    public int state;
    public Object result;
    public final ServiceContext owner;
    public EContinuation(ServiceContext owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
}

@Override public final Object invokeSuspend(java.lang.Object result) {
        this.state = state | Integer.MIN_VALUE;
        this.result = result;
        return owner.execute(null, this);
}
}
