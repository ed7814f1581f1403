// Stand-in for kotlin.coroutines.CoroutineContext (renamed). K4
package continuation;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
