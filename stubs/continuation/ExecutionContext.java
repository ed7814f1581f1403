// Stand-in for kotlin.coroutines.CoroutineContext (renamed).
package continuation;

public interface ExecutionContext extends kotlin.coroutines.CoroutineContext {
}
