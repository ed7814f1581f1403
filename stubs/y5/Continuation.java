// Stand-in for kotlin.coroutines.Continuation (renamed).
package y5;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
