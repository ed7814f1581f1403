// Stand-in for kotlin.coroutines.Continuation (renamed).
package app.ui;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
