// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.voice;

public interface ContinuationRef extends kotlin.coroutines.Continuation<Object> {
}
