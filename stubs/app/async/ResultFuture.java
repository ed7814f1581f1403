// Stand-in for a settable future (androidx.work SettableFuture, renamed); hands on to
// androidx.concurrent.futures.AbstractResolvableFuture. finish = set, complete = set or setFuture.
package app.async;

import com.google.common.util.concurrent.ListenableFuture;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ResultFuture extends androidx.concurrent.futures.AbstractResolvableFuture<Object> {
    public boolean finish(Object value) { return set(value); }
    public boolean complete(Object value) {
        return value instanceof ListenableFuture ? setFuture((ListenableFuture) value) : set(value);
    }
    public boolean fail(Throwable t) { return setException(t); }
}
