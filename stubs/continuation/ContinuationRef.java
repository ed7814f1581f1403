// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package continuation;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
