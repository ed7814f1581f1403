// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.agent3;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
