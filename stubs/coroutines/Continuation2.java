// Stand-in for kotlin.coroutines.Continuation (renamed).
package coroutines;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
