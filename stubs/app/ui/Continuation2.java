// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package app.ui;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
