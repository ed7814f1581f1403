// Stand-in for the future a Callable fills (renamed); FutureState sets it through Resolvable.
package app.threads;

import app.concurrent.FutureState;
import app.concurrent.ResultCompleter;

public class PendingResult extends app.async.ResultFuture implements FutureState.Resolvable {
    @Override
    public boolean casValue(Object expect, Object update) {
        if (expect != null || isDone()) return false;
        if (update instanceof ResultCompleter.Failure) return setException(((ResultCompleter.Failure) update).exception);
        return set(update == FutureState.NULL ? null : update);
    }
    @Override
    public void complete() {}
}
