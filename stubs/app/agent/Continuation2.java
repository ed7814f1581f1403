// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.agent;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
