// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.voice;

public interface SuspendCallback extends kotlin.coroutines.Continuation<Object> {
}
