// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.ui;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
