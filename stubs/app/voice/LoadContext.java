// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package app.voice;

public interface LoadContext extends kotlin.coroutines.Continuation<Object> {
}
