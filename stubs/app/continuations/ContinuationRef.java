// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package app.continuations;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
