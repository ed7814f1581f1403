// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (invented name; Dispatchers.Default).
package scheduling;

public class DefaultPool extends U5.DelegatingDispatcher {
    public static final DefaultPool instance = new DefaultPool();

    protected DefaultPool() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
