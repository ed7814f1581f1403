// Stand-in for kotlinx.coroutines.Dispatchers (invented name): defaultPool = Default.
package coroutines;

public final class AppDispatchers {
    private AppDispatchers() {}

    public static final scheduling.DefaultPool defaultPool = scheduling.DefaultPool.instance;
}
