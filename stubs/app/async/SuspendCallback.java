// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.async;

public interface SuspendCallback extends kotlin.coroutines.Continuation<Object> {
}
