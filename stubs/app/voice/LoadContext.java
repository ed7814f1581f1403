// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.voice;

public interface LoadContext extends kotlin.coroutines.Continuation<Object> {
}
