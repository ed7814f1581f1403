// Stand-in for kotlin.coroutines.Continuation (renamed).
package y5;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
