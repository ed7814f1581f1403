// Stand-in for kotlin.coroutines.Continuation (renamed).
package z5;

public interface c_2 extends kotlin.coroutines.Continuation<Object> {
}
