// Glue (not a renamed class): every renamed/invented name of kotlinx.coroutines.CoroutineScope, so one
// scope value passes wherever any of them is expected.
package U5;

public interface AnyScope extends U5.CoroutineScope, V5.CoroutineScope,
        concurrency.TaskScope, scope.CoroutineScope, coroutines.CoroutineScope, concurrent.CoroutineScope {
}
