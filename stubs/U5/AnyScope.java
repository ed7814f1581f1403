// Glue (not a renamed class): every renamed/invented name of kotlinx.coroutines.CoroutineScope, so one
// scope value passes wherever any of them is expected.
package U5;

public interface AnyScope extends U5.B_2, V5.B_2,
        concurrency.TaskScope, scope.CoroutineScope, coroutines.CoroutineScope {
}
