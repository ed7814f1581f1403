// Stand-in for kotlin.coroutines.Continuation (renamed). K4
package coroutines;

public interface Continuation2 extends kotlin.coroutines.Continuation<Object> {
}
