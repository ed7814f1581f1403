// Stand-in for kotlin.coroutines.Continuation (renamed).
package continuation;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
