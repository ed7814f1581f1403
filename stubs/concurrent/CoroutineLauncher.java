// Stand-in for kotlinx.coroutines.BuildersKt (invented name): runBlocking.
package concurrent;

public final class CoroutineLauncher {
    private CoroutineLauncher() {}

    @SuppressWarnings("unchecked")
    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block)
            throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, U5.Bridge.scoped(block));
    }
}
