// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package app.ui;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
