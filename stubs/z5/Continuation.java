// Stand-in for kotlin.coroutines.Continuation (renamed).
package z5;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
