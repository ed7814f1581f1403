// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (invented name; Dispatchers.IO).
package scheduling;

public class IoPool extends U5.DelegatingDispatcher {
    public static final IoPool instance = new IoPool();

    protected IoPool() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
