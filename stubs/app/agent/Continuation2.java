// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package app.agent;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
