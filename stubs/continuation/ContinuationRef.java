// Stand-in for kotlin.coroutines.Continuation (renamed).
package continuation;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
