// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package z5;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
