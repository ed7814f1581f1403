// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.loading;

public interface LoadContext extends kotlin.coroutines.Continuation<Object> {
}
