// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.continuation;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
