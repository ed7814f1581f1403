// Stand-in for kotlinx.coroutines.CoroutineDispatcher (invented name; WorkManager's task dispatcher): a
// dispatcher handing on to a real one.
package coroutines;

public class TaskDispatcher extends U5.DelegatingDispatcher {
    public TaskDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
