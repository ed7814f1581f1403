// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package app.loading;

public interface LoadContext extends kotlin.coroutines.Continuation<Object> {
}
