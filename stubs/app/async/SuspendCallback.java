// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package app.async;

public interface SuspendCallback extends kotlin.coroutines.Continuation<Object> {
}
