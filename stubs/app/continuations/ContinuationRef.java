// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.continuations;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
